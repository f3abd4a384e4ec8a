/*
 * Waits briefly behind a progress dialog for the BLE service to create a connection helper for one
 * device address. Then, if the service reports a helper type for that address, it shows an
 * informational bottom sheet and drops the device from the fragment's device list. The class is
 * itself a coroutine block, so callers launch it and invoke runs remove.
 */
package zenrarex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment
import com.fentera.skandikafitness.R
import app.ui.CommonBottomSheet
import com.fentera.fitness.models.response.BleDevice
import kotlinx.coroutines.delay

class UnsupportedDeviceRemover(private val fragment: ZenraRexDetailsFragment, private val deviceAddress: String) : suspend (CoroutineScope) -> Unit {
    /** The form the decompiled callers build and launch; the completion argument is not used. */
    constructor(fragment: ZenraRexDetailsFragment, deviceAddress: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, deviceAddress)

    override suspend fun invoke(scope: CoroutineScope) = remove()


    suspend fun remove() {

        fragment.setProgressDialogVisible(true)

        // With no helper, the worst case is lookups at attempts 1 through 5, each followed by a
        // 500 ms delay, so about 2.5 s before giving up. A found helper exits the loop at once.
        var attempts = 1

        // Poll every 500 ms, up to five times, until the device's connection helper exists
        while (true) {
            val helper = fragment.getBleService()?.getConnectionHelper(deviceAddress)

            if (helper == null) {
                delay(500)
                if (attempts > 4) {
                    break
                }
                attempts++
            } else {
                break
            }
        }

        fragment.setProgressDialogVisible(false)

        // This check runs whether or not polling found a helper, and a null service counts as
        // false.
        if (fragment.getBleService()?.hasHelperType(deviceAddress) == true) {
            CommonBottomSheet.newInstance().apply {
                configure(fragment.getString(R.string.info), fragment.getString(R.string.not_support_rowing), fragment.getString(R.string.i_understand)) { }
            }.n0(fragment.childFragmentManager, null)

            fragment.deviceAdapter?.apply {
                val devices = items

                // Every item must be a BleDevice or the cast throws. When no item matches,
                // firstOrNull gives null and the index normally comes back as -1.
                val index = devices.indexOf(devices.firstOrNull { (it as BleDevice).getDeviceAddressForAndroid() == deviceAddress })

                if (index > -1) {
                    // The item is removed from the adapter's list and then announced with the same
                    // index, which keeps the view in step with the list.
                    devices.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }

    }
}
