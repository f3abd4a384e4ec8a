/*
 * Handles the result of a session-creation call. On success with a non-blank id, it converts the
 * start and end millis to nanoseconds. It then launches syncTrainingSession on the IO dispatcher,
 * passing the callback wrapped in ForwardingSuspendAction. On error, it runs the callback and then
 * posts the error.
 */
package app.fitness.health

import androidx.lifecycle.viewModelScope
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.util.SessionHelper
import com.google.gson.Gson
import com.fentera.fitness.models.response.CreateSessionResponse
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class CreateSessionHandler(
    private val viewModel: HealthDataViewModel,
    private val tokenHolder: Ref.ObjectRef<String>,
    private val startMillis: Long,
    private val endMillis: Long,
    private val entity: TrainingSessionEntity,
    private val callback: suspend () -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResult makes this cast throw ClassCastException.
        handleSessionResult(value as ApiResult)
    }

    suspend fun handleSessionResult(result: ApiResult) {
        val tag = viewModel.logTag
        SessionHelper.assertTagMessage(tag,
            "createSessions :: ${Gson().toJson(result)}")

        when (result) {
            is SuccessResult -> {
                // A null response or a blank id ends handling silently, and neither the sync nor
                // the callback runs.
                if ((result.data as CreateSessionResponse?)?.id.isNullOrBlank()) {
                    return
                }

                // The holder is read at success time, so whatever value it has then is passed as
                // dataStreamName.
                val accessToken = tokenHolder.element
                // Millis are multiplied by 1,000,000 into nanoseconds, so 2 ms becomes 2,000,000 ns.
                val startTimeNanos = ((startMillis * 1000) * 1000)
                val endTimeNanos = ((endMillis * 1000) * 1000)

                // emit returns before the sync finishes, because the sync is launched in
                // viewModelScope.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    syncTrainingSession(
                        onComplete = ForwardingSuspendAction(callback)::invoke,
                        viewModel = viewModel,
                        trainingSession = entity,
                        endTimeNanos = endTimeNanos,
                        startTimeNanos = startTimeNanos,
                        dataStreamName = accessToken
                    )
                }
            }
            is ErrorResult -> {
                // The callback runs before the error is posted.
                callback()
                viewModel.postError(result.error)
            }
        }
    }
}
