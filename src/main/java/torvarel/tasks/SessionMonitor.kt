package torvarel.tasks

import app.bluetooth.gatt.TrainingData
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel

/**
 * The open-goal session work [TorvaRelViewModel] launches: storing the device's latest reading,
 * the per-second elapsed-time count and the stop-and-save at the end.
 */
class SessionMonitor(private val viewModel: TorvaRelViewModel) {

    /** Stores one reading of the device as a data row of the current session. */
    suspend fun updateDeviceState(data: TrainingData) {
        SessionDataSaver(viewModel, data).run()
    }

    /** Counts the session's elapsed seconds until its job is cancelled. */
    suspend fun collectSessionData() {
        viewModel.elapsedTimeTicker()
    }

    /**
     * Ends the session: with [isValid] false its totals are saved and uploaded; with true it is
     * discarded. [onSessionStoped] runs when that is done.
     */
    suspend fun stopAndSaveSession(
        sessionId: Int,
        isValid: Boolean,
        healthDataViewModel: HealthDataViewModel,
        isForced: Boolean,
        reason: String,
        onSessionStoped: () -> Unit,
    ) {
        SaveSessionJob(viewModel, isValid, healthDataViewModel, isForced, reason, sessionId, onSessionStoped).run()
    }
}
