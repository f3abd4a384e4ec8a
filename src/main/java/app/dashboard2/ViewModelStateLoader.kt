package app.dashboard2

import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelStateLoader(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form BaseFragment launches it in: the view model, then the continuation (always null). */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /** Собирает поток репозитория коллектором состояния ViewModel */
    suspend fun load() {
        val flow = viewModel.healthRepository.getProfile()
        // Suspends until the flow completes; each emission goes to HomeStateCollector.
        flow.collect(HomeStateCollector(viewModel, 1))
    }
}
