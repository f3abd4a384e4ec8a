/*
 * Deactivates an account as a suspend block: it raises the view model's loading flag, then
 * collects a DeactivateUserAction built from the model's database and the request into
 * StateCollector(4, model).
 */
package app.accountsettings

import com.fentera.fitness.models.request.DeactivateUserReq
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import app.auth2.DeactivateUserAction
import app.data.migration.StateCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed wherever a suspend
 * block taking a scope is expected, such as launch.
 */
class DeactivateRequestCoroutine(
    private val model: AccountSettingsViewModel,
    private val request: DeactivateUserReq,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Raised before the action starts, so loading shows for the whole request.
        model.loadingState.value = true
        DeactivateUserAction(model.database, request).collect(StateCollector(4, model))
    }
}
