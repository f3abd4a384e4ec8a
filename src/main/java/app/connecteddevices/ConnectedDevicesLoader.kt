/*
 * Builds the fragment's list of connected devices. It takes each BLE device info from the view
 * model and, when permitted, resolves the device name through the BLE service and attaches the
 * image of the matching stored device data. It then keeps only the devices whose addresses the BLE
 * service currently reports. The kept devices are appended to the view model's device list and the
 * adapter is notified, and the loading view shows either success or a no-device error.
 */
package app.connecteddevices

import androidx.core.content.ContextCompat
import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import com.fentera.fitness.utils.LogUtils as CameraState
import com.fentera.fitness.models.other.ConnectedDevice
import com.fentera.fitness.utils.LoadingView
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment
import com.fentera.skandikafitness.R

internal suspend fun ConnectedDevicesFragment.connectedDevicesLoader() {
    val bleDeviceInfoList = getViewModel().loadConnectedDevices()
    val deviceDataList = getViewModel().deviceDataDao.getDeviceDataList()
    val connectedDeviceList = ArrayList<ConnectedDevice>()
    // A null result from loadConnectedDevices adds nothing, so the later filter is empty and the
    // error state is shown.
    bleDeviceInfoList?.forEach {
        val deviceList = it.getConnectedDeviceList()
        val fragmentContext = context
        // The device name is only readable with BLUETOOTH_CONNECT granted on Android 12+
        val name =
            if (fragmentContext != null &&
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                    fragmentContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED)
            )
                getBleService()?.getDeviceByAddress(it.deviceAddress)
                    ?.name
            else null
        // Without a resolved name, the entry keeps its existing model name and image but is still
        // added.
        if (name != null) {
            // The name is compared to serviceName ignoring case, and the first match wins. If
            // nothing matches, deviceImage is set to null.
            val deviceDataEntity =
                deviceDataList.find { entity ->
                    name.equals(
                        entity.serviceName ?: "Null",
                        ignoreCase = true
                    )
                }
            deviceList.modelName = name
            deviceList.deviceImage = deviceDataEntity?.image
        }
        connectedDeviceList.add(deviceList)
    }
    CameraState.log("lifecycleScope ",
        Thread.currentThread().name,
        "Test")
    val mainDeviceAddress = getArgsViewModel()?.workOutDeviceDetailArg?.mainDeviceAddress
    // When the arguments carry a main device address, the candidates are devices still connecting;
    // otherwise they are the already connected ones.
    val addresses =
        if (mainDeviceAddress == null)
            getBleService()?.getConnectedDevices()?.map { (it as BluetoothDevice).address }
        else getBleService()?.getConnectingDevices()?.map { (it as BluetoothDevice).address }
    // A null address list drops every entry, because only a true result from contains keeps an
    // item.
    connectedDeviceList.filter { addresses?.contains(it.deviceAddress) == true }
        .also {
            if (it.isNotEmpty()) {
                getViewModel().deviceList.addAll(it)
                // The notified range starts at position 0 and spans the kept items. For example, 3
                // devices are reported as inserted at positions 0 to 2.
                adapter?.notifyItemRangeInserted(
                    0,
                    it.size
                )
                (binding?.f as LoadingView?)?.showSuccess(true)
            } else {
                (binding?.f as LoadingView?)?.showError(
                    getString(R.string.no_device_found),
                    R.drawable.device_image,
                    false, false, null) {
                }
            }
        }

}
