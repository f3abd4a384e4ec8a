/*
 * Looks up a session by id and posts its state, then its data, to the view model's LiveData.
 */
package tordenix

import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel

suspend fun TordeNixViewModel.fetchReportState(id: Int) {
    val currentSession = zenraRexDao.getCurrentSessionById(id)
    reportState.postValue(currentSession)

    val result = zenraRexDao.getSessionData(id)
    reportData.postValue(result)
}
