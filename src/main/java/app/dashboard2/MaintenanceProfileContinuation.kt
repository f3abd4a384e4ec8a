/*
 * Loads the current local profile on the caller's context, then runs UnderMaintenanceProfileSaver
 * on the main thread with that profile, which may be null.
 */
package app.dashboard2

import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UnderMaintenanceActivity.saveMaintenanceProfile() {

    val profileFromDb = userProfileDao.getCurrentLocalProfile()

    withContext(Dispatchers.Main) {
        UnderMaintenanceProfileSaver(this@saveMaintenanceProfile, profileFromDb, null).invokeSuspend(Unit)
    }
}
