/*
 * Handles the result of a token refresh. On success, it stores a Bearer-prefixed access token in
 * the shared holder, copies the stored email onto the new token, adds the old refresh token if the
 * response lacks one, and saves the new token. On error, it runs the callback, empties the holder
 * and posts the error.
 */
package app.fitness.health

import android.text.TextUtils
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.util.SessionHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenHandler(
    private val viewModel: HealthDataViewModel,
    private val tokenHolder: Ref.ObjectRef<String>,
    private val token: GoogleFitAccessToken,
    private val refreshCallback: suspend () -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleRefreshResult(value as ApiResult)
    }

    suspend fun handleRefreshResult(result: ApiResult) {
        when (result) {
            is SuccessResult -> {
                val data = result.data as GoogleFitAccessToken?
                val tag = viewModel.logTag
                SessionHelper.assertTagMessage(tag,
                    "getRefreshToken :: ${result.javaClass.simpleName}")

                // A null response still leaves the holder set to the bare prefix.
                tokenHolder.element = "Bearer ${data?.access_token ?: ""}"

                // The right side is evaluated only when data is non-null, so the !! can throw only
                // when a response exists and the stored token has no email.
                data?.email = token.email!!

                // This keeps the previous refresh token when the response omits one.
                if (TextUtils.isEmpty(data?.refresh_token) && data != null) {
                    data?.refresh_token = token.refresh_token!!
                }

                viewModel.saveGoogleFitToken(data)
            }
            is ErrorResult -> {
                refreshCallback()
                // The holder is emptied after the callback, so the callback still sees the earlier
                // value.
                tokenHolder.element = ""

                viewModel.postError(result.error)
            }
        }
    }
}
