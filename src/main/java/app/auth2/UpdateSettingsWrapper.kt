package app.auth2

import com.fentera.fitness.models.request.UpdateUserSettingsReq
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Sends the changed user settings (allow_notification or unit_choice) and emits the ApiResult.
 * The trailing Continuation some callers pass is the decompile's; it is not used.
 */
class UpdateSettingsWrapper(
    private val repository: AuthRepository,
    private val request: UpdateUserSettingsReq,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.api.updateUserSettings(request) })
    }
}
