package torvarel.tasks

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel

/**
 * Deletes the current training session and all its data from Room,
 * then invokes the [onComplete] callback.
 *
 * Does nothing when there is no current session.
 *
 * Usage in TorvaRelActivity or TorvaRelViewModel:
 * ```
 * lifecycleScope.launch {
 *     SessionDeleter(viewModel, onComplete = { finish() }).run()
 * }
 * ```
 */
class SessionDeleter(
    private val viewModel: TorvaRelViewModel,
    /** Callback invoked after deletion completes. */
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        // With no session, neither delete runs and onComplete is not called.
        if (viewModel.statusLiveData.value?.sessionId == null) return

        // Data rows are removed before the session record they belong to.
        val dao = viewModel.zenraRexDao

        // Delete session data rows first
        dao.deleteSessionData(viewModel.statusLiveData.value?.sessionId!!)

        // Delete the training session record
        dao.deleteTrainingSession(viewModel.statusLiveData.value?.sessionId!!)

        // onComplete runs only after both deletes have returned.
        onComplete()
    }
}
