package torvarel.tasks

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that discards the current session (its data rows, then the session) and then
 * runs [onReset]. Does nothing when there is no current session.
 */
class ResetStateCoroutine(
    private val viewModel: TorvaRelViewModel,
    private val onReset: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionDeleter(viewModel) { onReset() }.run()
    }
}
