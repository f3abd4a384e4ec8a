package app.auth2

import com.fentera.fitness.models.request.SendUserInviteReq
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Sends an e-mail invitation to the app and emits the ApiResult.
 * The trailing Continuation the caller passes is the decompile's; it is not used.
 */
class InviteUserWrapper(
    private val repository: AuthRepository,
    private val request: SendUserInviteReq,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.api.sendUserInvite(request) })
    }
}
