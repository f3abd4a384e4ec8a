/*
 * Waits one second, then attaches the submit button's click listener, which forwards each tap to
 * setPasswordClicked.
 */
package app.coroutines.auth

import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity
import kotlinx.coroutines.delay

object DelayedSetPasswordCoroutine {
    suspend fun start(activity: SetPasswordActivity) {
        delay(1000)
        activity.binding.btnSubmit.setOnClickListener {
            activity.setPasswordClicked()
        }
    }
}
