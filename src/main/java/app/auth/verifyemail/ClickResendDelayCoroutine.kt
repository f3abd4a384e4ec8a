/*
 * Waits half a second, then simulates a tap on the activity's link text view.
 */
package app.auth.verifyemail

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity
import kotlinx.coroutines.delay

 suspend fun clickResendDelayCoroutine(activity: VerifyEmailActivity) {
    delay(500)
    activity.binding().linkText.performClick()
}
