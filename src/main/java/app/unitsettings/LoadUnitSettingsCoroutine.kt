/*
 * Loads unit settings: it sets the view model's isLoading to true, then collects an ActionFlow
 * over LoadAllFlow with the model's settingsRepository into UnitSettingsStateCollector with
 * argument 0.
 */
package app.unitsettings

import com.fentera.fitness.models.request.CurrentUserSettingsReq
import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel
import app.auth2.LoadAllFlow
import app.data.migration.ActionFlow
import kotlinx.coroutines.CoroutineScope

class LoadUnitSettingsCoroutine(
    private val model: UnitSettingsViewModel,
    private val request: CurrentUserSettingsReq,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the flow starts, so loading covers the whole load;
        // UpdateUnitSettingsCoroutine raises no such flag before its own flow.
        model.isLoading.value = true
        ActionFlow(LoadAllFlow(model.settingsRepository, null)).collect(
            UnitSettingsStateCollector(model, 0)
        )
    }
}
