/*
 * Asks the view model's repository to refresh an access token; a null refresh_token throws.
 */
package app.fitness.health

import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

internal suspend fun HealthDataViewModel.refreshGoogleToken(token: GoogleFitAccessToken) =
        repository.refreshAccessToken(token.refresh_token!!)
