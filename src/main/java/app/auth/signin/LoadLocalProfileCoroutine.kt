package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the current local profile and handles it on the main thread
 */

suspend fun SignInActivity.loadLocalProfileCoroutine() {
    // The DAO read runs on the caller's dispatcher. Only the handling switches to Main.
    val localProfile = this.userProfileDao.getCurrentLocalProfile()
    withContext(Dispatchers.Main) {
        saveProfileCoroutine(localProfile)
    }
}
