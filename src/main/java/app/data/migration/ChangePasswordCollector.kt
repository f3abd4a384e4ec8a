package app.data.migration

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of a password change (kind 1, the change-password screen): the request is
 * over, so isSubmitting goes back to false, and the ApiResult goes to extraError, the LiveData the
 * screen's result observer (ChangePasswordStateObserver 0) watches.
 */
class ChangePasswordCollector(
    private val kind: Int,
    private val viewModel: ChangePasswordViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.isSubmitting.setValue(false)
        viewModel.extraError.setValue(value)
    }
}
