/*
 * Waits one second, then hands the submit button a DeviceDisconnectEvent built with this activity
 * and 0.
 */
package app.auth.verifyemail

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity
import kotlinx.coroutines.delay

 suspend fun enableResendCoroutine(activity: VerifyEmailActivity) {
    delay(1000)
    activity.binding().submitButton.c(DeviceDisconnectEvent(activity, 0))
 }
