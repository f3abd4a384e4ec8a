package app.fitness.health

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.dashboard2.ResultCollector

suspend fun HealthDataViewModel.loadHealthData(key: String, token: String) {
    // Syncing is flagged before the exchange; this function never clears it.
    isSyncing.value = true

    repository.exchangeAuthCodeAsync(key).collect(
        ResultCollector(
            this,
            4,
            token)
    )
}
