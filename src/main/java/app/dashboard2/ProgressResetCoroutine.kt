package app.dashboard2

import com.fentera.fitness.ui.dashboard.HomeViewModel

class ProgressResetCoroutine(private val viewModel: HomeViewModel) {

    /** Передаёт в репозиторий значение -1 и собирает результат */
    suspend fun reset() {
        // Passes null with -1f; suspends until the repository flow completes.
        val flow1 = viewModel.syncRepository.updateMetricsValueAsync(null, -1f)
        flow1.collect(HomeStateCollector(viewModel, 4))
    }
}
