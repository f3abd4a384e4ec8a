package app.raltanor

import com.fentera.fitness.models.request.SendUserInviteReq
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel
import app.auth2.InviteUserWrapper
import app.data.migration.ActionFlow
import app.data.migration.StateCollector
import kotlinx.coroutines.CoroutineScope

class SendInviteCoroutine(
    private val model: RaltaNorViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // isLoading goes true before the invite is sent and is never reset here; StateCollector(9,
        // model) must clear it.
        model.isLoading.value = true
        ActionFlow(
            InviteUserWrapper(model.repository, SendUserInviteReq(email), null)
        ).collect(StateCollector(9, model))
    }

}
