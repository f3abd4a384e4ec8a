package app.fitness.health

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.dashboard2.ResultCollector

suspend fun HealthDataViewModel.loadHealthData(key: String, token: String) {
    // Syncing is flagged before the exchange; this function never clears it.
    isSyncing.postValue(true)

    repository.exchangeAuthCodeAsync(key).collect(
        ResultCollector(
            this,
            4,
            token)
    )
}

/**
 * The form CrashlyticsCallback 12 launches once Google Fit's sign-in returned a server auth code:
 * a coroutine body over the health data view model that runs [loadHealthData] with that code and
 * the account's e-mail. The continuation argument is the decompile's shape of a coroutine body and
 * is not used.
 */
class LoadHealthDataCoroutine(
    private val viewModel: HealthDataViewModel,
    private val key: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadHealthData(key, token)
}
