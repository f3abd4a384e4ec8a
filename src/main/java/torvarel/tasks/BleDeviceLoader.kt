package torvarel.tasks

import com.fentera.fitness.models.response.BleDevice
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import f9.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When `viewModel.bleDeviceInfo` is null, this task queries Room for
 * the user's main and additional BLE devices (by main user profile ID +
 * device address), stores the main one in `viewModel.bleDeviceInfo`
 * and parses both JSON payloads into `viewModel.sessionDevices`.
 *
 * Afterwards it calls [onDone] on the main dispatcher.
 *
 * Usage:
 * ```
 * lifecycleScope.launch {
 *     BleDeviceLoader(viewModel) { /* … */ }.run()
 * }
 * ```
 */
class BleDeviceLoader(
    private val viewModel: TorvaRelViewModel,
    /**
     * Called on the main dispatcher after device data is loaded into [TorvaRelViewModel].
     */
    private val onDone: () -> Unit
) {

    /**
     *   1. If `viewModel.bleDeviceInfo == null`:
     *        a. Query the main user profile ID from Room.
     *        b. Fetch the main device info for
     *           `viewModel.workoutDevicesDetail.mainDeviceAddress`.
     *        c. Fetch the additional device info for
     *           `viewModel.workoutDevicesDetail.additionalDeviceAddress`.
     *        d. Parse each device JSON into a [BleDevice] and add it to
     *           `viewModel.sessionDevices`.
     *   2. Switch to the main dispatcher and call [onDone].
     */
    suspend fun run() {
        // The lookups run only while bleDeviceInfo is null, and later calls go straight to onDone.
        if (viewModel.bleDeviceInfo == null) {
            val userId = viewModel.userProfileDao.getMainUserProfileId()

            // A missing address becomes an empty string, and the query still runs with it.
            val mainAddress   = viewModel.workoutDevicesDetail?.mainDeviceAddress       ?: ""

            val mainDevice = viewModel.bleDeviceInfoDao
                .getBleDeviceInfo(mainAddress, userId)

            // The result is stored even when null, so a failed lookup is repeated on the next
            // call.
            viewModel.bleDeviceInfo = mainDevice

            // Secondary / add-on device
            val addonAddress  = viewModel.workoutDevicesDetail?.additionalDeviceAddress ?: ""

            val addonDevice = viewModel.bleDeviceInfoDao
                .getBleDeviceInfo(addonAddress, userId)

            // A parse failure is printed and swallowed, so a device already added stays in the
            // list and onDone still runs.
            try {
                // Clearing first keeps repeated loads from adding duplicate devices.
                viewModel.sessionDevices.clear()

                (n_2()
                    .b(BleDevice::class.java, mainDevice?.deviceJson) as BleDevice?)
                    ?.let { viewModel.sessionDevices.add(it) }

                (n_2()
                    .b(BleDevice::class.java, addonDevice?.deviceJson) as BleDevice?)
                    ?.let { viewModel.sessionDevices.add(it) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // onDone always runs on the main dispatcher, whether or not the lookup ran.
        withContext(Dispatchers.Main) {
            onDone()
        }
    }
}
