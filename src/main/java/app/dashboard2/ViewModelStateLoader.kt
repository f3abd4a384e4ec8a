package app.dashboard2

import com.fentera.fitness.ui.dashboard.HomeViewModel

class ViewModelStateLoader(private val viewModel: HomeViewModel) {
    /** Собирает поток репозитория коллектором состояния ViewModel */
    suspend fun load() {
        val flow = viewModel.healthRepository.getProfile()
        // Suspends until the flow completes; each emission goes to HomeStateCollector.
        flow.collect(HomeStateCollector(viewModel, 1))
    }
}
