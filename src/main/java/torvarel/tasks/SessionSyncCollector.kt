package torvarel.tasks

import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [ApiResult] emissions of the session sync:
 *   • [SuccessResult] → mark session as synced, call [onDone].
 *   • [ErrorResult]   → mark session as unsynced, call [onDone].
 *   • Others          → only forwarded to progressLiveData.
 */
class SessionSyncCollector(
    private val viewModel: TorvaRelViewModel,
    /** Called after a success or error result has been processed. */
    private val onDone: () -> Unit
) : FlowCollector<ApiResult> {

    /**
     * Process one emission from the sync pipeline.
     *
     *   • Success  → set the current session's sync flag to true; call [onDone].
     *   • Error    → set the current session's sync flag to false; call [onDone].
     *   • Others   → nothing beyond updating progressLiveData.
     */
    override suspend fun emit(value: ApiResult) {
        // Every emission, including success and error, reaches progressLiveData before it is
        // handled here.
        viewModel.sessionResultLiveData.value = value

        // Only success and error call onDone, while other results may arrive any number of times
        // without it.
        when (value) {
            is SuccessResult -> {
                // With no current session the sync flag is left untouched, but onDone is still
                // called.
                viewModel.statusLiveData.value?.let {
                    viewModel.zenraRexDao.setSessionSyncOnServer(it.sessionId, true)
                }
                onDone()
            }

            is ErrorResult -> {
                viewModel.statusLiveData.value?.let {
                    viewModel.zenraRexDao.setSessionSyncOnServer(it.sessionId, false)
                }
                onDone()
            }

            else -> Unit
        }
    }
}
