/*
 * Waits one second, then re-enables the progress button inside the block passed to its c.
 */
package signup

import com.fentera.fitness.ui.auth.signup.SignUpActivity
import kotlinx.coroutines.delay

suspend fun SignUpButtonReset(activity: SignUpActivity){
    delay(1000)
    activity.binding.progressButton.c {
        activity.binding.progressButton.isEnabled = true
    }
}
