package app.dashboard2

import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.HomeViewModel

/**
 * Hands the whole batch and the forceSync flag to HomeViewModel.cacheZenraRex.
 */
internal class SessionBatchSyncer(
    private val homeViewModel: HomeViewModel,
    private val sessions: List<TrainingSessionEntity>,
    private val forceSync: Boolean
) {
    suspend fun sync() {
        homeViewModel.cacheZenraRex(sessions, forceSync)
    }
}
