/*
 * Uses a RefreshTokenWrapper as the body of a cold flow, so the refresh runs each time the
 * returned flow is collected.
 */
package app.fitness.health

import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.auth2.RefreshTokenWrapper
import app.interceptor.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshTokenFetcher(
    private val viewModel: HealthDataViewModel,
    private val token: GoogleFitAccessToken
) {
    suspend operator fun invoke(): Flow<Any?> {
        val data = RefreshTokenWrapper(
            viewModel.repository,
            token.refresh_token!!
        )

        return flow(data)
    }
}
