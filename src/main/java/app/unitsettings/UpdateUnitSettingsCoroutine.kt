/*
 * Sends updated unit settings: the request goes into UpdateSettingsWrapper over the model's
 * remoteRepository, and the ActionFlow around it is collected into UnitSettingsStateCollector with
 * argument 1, the same collector type LoadUnitSettingsCoroutine uses with 0.
 */
package app.unitsettings

import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel
import app.auth2.UpdateSettingsWrapper
import app.data.migration.ActionFlow
import kotlinx.coroutines.CoroutineScope

class UpdateUnitSettingsCoroutine(
    private val model: UnitSettingsViewModel,
    private val request: UpdateUserSettingsReq,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends; an exception from the wrapper or the collector
        // propagates out of invoke.
        ActionFlow(
            UpdateSettingsWrapper(model.remoteRepository, request, null)
        ).collect(UnitSettingsStateCollector(model, 1))
    }
}
