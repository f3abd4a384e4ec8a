/*
 * Sends an invite for one email address: it posts true to the view model's isLoading, wraps a
 * SendUserInviteReq for that email in InviteUserWrapper over the model's repository, and collects
 * the resulting ActionFlow into StateCollector(9, model).
 */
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
        // Runs on Dispatchers.IO, so isLoading is posted; StateCollector(9, model) clears it.
        model.isLoading.postValue(true)
        // collect suspends until the flow completes, so this block ends only after every emitted
        // value has reached the collector.
        ActionFlow(
            InviteUserWrapper(model.repository, SendUserInviteReq(email), null)
        ).collect(StateCollector(9, model))
    }

}
