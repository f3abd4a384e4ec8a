package app.base

import app.interceptor.ApiResult
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each result of a repository flow to the screen's view model and ends its loading.
 * kind 3: ForgotPasswordViewModel (forgotPasswordResult); kind 7: FirmwareUpdateViewModel
 * (firmwareResult). Both flows are collected in viewModelScope, on the main thread.
 */
class FlowResultCollector(private val kind: Int, private val viewModel: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (viewModel as ForgotPasswordViewModel).apply {
                forgotPasswordResult.i(value)
                loadingState.i(false)
            }
            else -> (viewModel as FirmwareUpdateViewModel).apply {
                // Loading ends first: its end shows the page, which the result may then turn into the error view.
                loadingState.value = false
                firmwareResult.value = value as ApiResult
            }
        }
    }
}
