package app.auth.signin

import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.login.SignInViewModel

/**
 * Loads the current main profile from the local database and passes it to [callback] if present
 */

suspend fun SignInViewModel.loadMainProfileCoroutine(callback: (MainUserProfile) -> Unit) {
    // With no current main profile, callback is never called and nothing else reports it.
    userProfileDao.getCurrentMainProfile()?.let { existUserProfile ->
        callback(existUserProfile)
    }
}
