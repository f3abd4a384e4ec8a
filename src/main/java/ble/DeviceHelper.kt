package ble

import com.fentera.fitness.utils.LogUtils

/** The app's BLE debug log, under the call shapes the device screens use. */
object DeviceHelper {
    private const val TAG = "DeviceHelper"

    fun logDebug(tag: String, msg: String) {
        LogUtils.debug(tag, msg)
    }

    fun log(msg: String) {
        LogUtils.log(TAG, msg)
    }
}
