package app.fitness.health

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body HealthDataViewModel.syncHealthData launches, under the class name it uses
 * (the completion argument of the decompiled form is not used): readSessionHealthDataContinuation
 * in the launching scope.
 */
class ReadSessionHealthDataContinuation(
    private val viewModel: HealthDataViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readSessionHealthDataContinuation(viewModel, scope)
}
