package programs

import app.zenrarex.coroutines.loadTrainingProgramTypes
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The retry of the program-types screen (LambdaDispatcher kind 10, the "no record found" action):
 * loads the training program types into the view model again, as ZenraRexFragment does when its
 * view is created.
 */
class LoadProgramsTask(
    private val model: ZenraRexViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadTrainingProgramTypes(model)
    }
}
