package torvarel.tasks

import app.bluetooth.gatt.CharacteristicKey as GattCommand
import app.device.FitnessProfile
import app.device.DeviceDisconnectEvent as RecentActivities
import app.device.other.OtherDeviceProfile
import app.device.profile.FitnessDeviceProfile
import kotlinx.coroutines.delay
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One pass of the device status update for [TorvaRelActivity].
 *
 * Logic:
 *   1. Load the value for the second status command from the ViewModel.
 *   2. Get the BLE connection helper for the workout's main device address.
 *   3. If it is a [FitnessProfile]:
 *      • If no session is saving → send the INACTIVE status, then the loaded value.
 *      • Then call activity.refreshDeviceStatus().
 *   4. If it is an [OtherDeviceProfile] → run [TorvaRelUpdateJob] on the main dispatcher.
 *   5. If it is a [FitnessDeviceProfile]:
 *      • If no session is saving → send the three fixed commands.
 *      • Launch [TorvaRelRefreshJob], wait 100ms, then call activity.checkConnections().
 */
class BleStatusLoop(
    private val activity: TorvaRelActivity
) {

    /**
     * Runs one status update. [scope] is the scope [TorvaRelRefreshJob] is launched in.
     */
    suspend fun statusStep(scope: CoroutineScope) {
        val viewModel = activity.viewModel

        // Value sent with the second status command
        val projectProfileWeight = viewModel.loadProfileWeight()

        // Resolve connection helper for the main workout device
        val connectionHelper = activity.bleService
            ?.getConnectionHelper(viewModel.workoutDevicesDetail?.mainDeviceAddress)

        // When the helper is null or of any other type, no branch matches and this step does
        // nothing.
        when (connectionHelper) {

            is FitnessProfile -> {
                // While a session is saving, both status writes are skipped, but
                // refreshDeviceStatus still runs.
                if (!viewModel.isSaving) {
                    val bleHelper = FitnessProfile.helper
                    activity.sendCommand(
                        bleHelper.getStatus(RecentActivities.INACTIVE, viewModel.phase)
                    )
                    // The second status write goes out 1000ms after the first, and
                    // refreshDeviceStatus waits a further 500ms.
                    delay(1_000L)
                    activity.sendCommand(
                        bleHelper.getStatus(projectProfileWeight)
                    )
                    delay(500L)
                }
                activity.refreshDeviceStatus()
            }

            is OtherDeviceProfile -> {
                // statusStep suspends until TorvaRelUpdateJob returns on the main dispatcher.
                withContext(Dispatchers.Main) {
                    TorvaRelUpdateJob(activity).run()
                }
            }

            is FitnessDeviceProfile -> {
                if (!viewModel.isSaving) {
                    activity.sendCommand(GattCommand(
                        "0244044003",
                        FitnessDeviceProfile.writeCharacteristicUuid
                    ))
                    // Writes are spaced 100ms and then 300ms apart, so this block takes at least
                    // 400ms when not saving.
                    delay(100L)
                    activity.sendCommand(GattCommand(
                        "0244014503",
                        FitnessDeviceProfile.writeCharacteristicUuid
                    ))
                    delay(300L)
                    activity.sendCommand(GattCommand(
                        "0244024603",
                        FitnessDeviceProfile.writeCharacteristicUuid
                    ))
                }
                // Refresh fitness device status
                scope.launch { TorvaRelRefreshJob(activity).run() }
                // TorvaRelRefreshJob is not awaited, so checkConnections runs 100ms after the
                // launch whether or not the job has finished.
                delay(100L)
                activity.checkConnections()
            }
        }
    }
}
