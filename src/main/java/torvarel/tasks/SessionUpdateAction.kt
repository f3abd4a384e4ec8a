package torvarel.tasks

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The answer to a session upload (kind 1, the only one used): marks the current session as synced
 * or not synced on the server, then runs [onDone]. The message is not shown.
 */
class SessionUpdateAction(
    private val viewModel: TorvaRelViewModel,
    private val onDone: () -> Unit,
    private val kind: Int
) : (Boolean, String) -> Unit {
    override fun invoke(isSynced: Boolean, message: String) {
        val session = viewModel.statusLiveData.value
        viewModel.viewModelScope.launch {
            if (session != null) withContext(Dispatchers.IO) { viewModel.zenraRexDao.setSessionSyncOnServer(session.sessionId, isSynced) }
            onDone()
        }
    }
}
