package torvarel.tasks

import app.bluetooth.gatt.TrainingData
import app.util.MessageUtils
import app.util.AppUtils
import com.fentera.fitness.roomdb.entities.SessionDataEntity
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel

/**
 * Builds a [SessionDataEntity] from the supplied [TrainingData] and the
 * current session, and inserts it via [TorvaRelViewModel.zenraRexDao].
 *
 * Usage in TorvaRelActivity:
 * ```
 * lifecycleScope.launch {
 *     SessionDataSaver(viewModel, trainingData).run()
 * }
 * ```
 */
class SessionDataSaver(
    private val viewModel: TorvaRelViewModel,
    private val data: TrainingData
) {

    /**
     * Inserts one data row for the current session; does nothing when there is no session.
     */
    suspend fun run() {
        // With no current session no row is inserted.
        val sessionEntity = viewModel.statusLiveData.value ?: return

        // The timestamp is taken at insert time, not from data. Absent distance, speed, calories
        // and pulse are stored as zero, while watt and rpm are stored as given and may be null.
        viewModel.zenraRexDao.insertSessionData(
            SessionDataEntity(
                0,
                sessionEntity.sessionId,
                AppUtils.formatIsoSeconds(System.currentTimeMillis()),
                viewModel.weightLiveData.value?.toInt(),
                data.distance?.let { MessageUtils.formatFloat(it.toFloat()).toFloat() } ?: 0f,
                data.speed?.let { MessageUtils.formatDouble(it).toFloat() } ?: 0f,
                data.watt,
                data.rpm,
                data.pulse ?: 0,
                data.calories ?: 0
            )
        )
    }
}

/**
 * Saves one data row of the running session from [data]; see [SessionDataSaver].
 */
suspend fun TorvaRelViewModel.saveTrainingData(data: TrainingData) {
    SessionDataSaver(this, data).run()
}
