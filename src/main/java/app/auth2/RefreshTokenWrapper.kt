package app.auth2

import app.interceptor.FitnessApi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the flow that trades a Google Fit refresh token for a new access token: emits one
 * result (GoogleFitAccessToken on success). The third argument is unused.
 */
class RefreshTokenWrapper(
    private val repository: AuthRepository2,
    private val refreshToken: String,
    @Suppress("UNUSED_PARAMETER") unused: Any? = null
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.runCall {
            (repository.api as FitnessApi).refreshAccessToken(
                GOOGLE_CLIENT_ID,
                GOOGLE_CLIENT_SECRET,
                refreshToken,
                "refresh_token"
            )
        })
    }
}

internal const val GOOGLE_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
internal const val GOOGLE_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
