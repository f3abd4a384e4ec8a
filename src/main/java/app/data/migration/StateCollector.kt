package app.data.migration

import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a request's ApiResult to the screen that sent it; kind picks the view model. Kind 4, the
 * account deactivation: loading ends and the result goes to navigationEvent (DeactivateResultHandler).
 * Kind 9, the e-mail invite: isLoading ends and the result goes to result (RaltaNorStateObserver).
 */
class StateCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val model = target as AccountSettingsViewModel
                model.loadingState.postValue(false)
                model.navigationEvent.postValue(value)
            }
            9 -> {
                val model = target as RaltaNorViewModel
                model.isLoading.postValue(false)
                model.mutableResult.postValue(value)
            }
        }
    }
}
