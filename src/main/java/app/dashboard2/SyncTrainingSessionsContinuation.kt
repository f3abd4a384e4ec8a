package app.dashboard2

import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.syncTrainingSessions() {

    // Check first if anything to sync
    val profile = userProfileDao.getCurrentLocalProfile() ?: return

    val sessions = zenraRexDao.getUserSessions(profile.id)

    // Only sessions already marked as on the server are deleted locally; unsynced ones are kept.
    val sessionsOnServer = sessions.filter { it.isSyncOnServer }

    // No deletes when none qualify.
    if (sessionsOnServer.isEmpty()) return

    sessionsOnServer.forEach {

        // Remove the session data before the session itself
        zenraRexDao.deleteSessionData(it.sessionId)
        zenraRexDao.deleteTrainingSession(it.sessionId)
    }
}
