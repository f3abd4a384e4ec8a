package app.fitness.health

import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import com.fentera.fitness.models.response.ErrorResponse
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/** Stores a refreshed Google Fit token (expiry made absolute, granted scopes saved). */
internal fun HealthDataViewModel.saveGoogleFitToken(token: GoogleFitAccessToken?) =
    HealthDataViewModel.`access$saveGoogleFitToken`(this, token)

/** Reports a failed Google Fit call: a 401 disconnects Google Fit, anything else posts a message. */
internal fun HealthDataViewModel.postError(error: ErrorResponse?) =
    HealthDataViewModel.`access$handleCreateSessionError`(this, error)

/** Hands a call's result on: a success gives its data to onSuccess, a failure goes to postError. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> handleResponse(viewModel: HealthDataViewModel, result: Any?, onSuccess: (T?) -> Unit) {
    when (result) {
        is SuccessResult -> onSuccess(result.data as T?)
        is ErrorResult -> viewModel.postError(result.error)
    }
}
