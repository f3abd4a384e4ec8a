/*
 * Counts down once per second from one below resendSeconds to zero, showing each value as minutes
 * and seconds, then shows the text view once the loop ends.
 */
package app.auth.verifyemail

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun countdownCoroutine(activity: VerifyEmailActivity) {
    for (remainingSeconds in activity.resendSeconds - 1 downTo 0) {
        // Example: 75 seconds gives 01:15; with resendSeconds at 0 the range is empty and the loop
        // runs no times.
        val formattedTime = String.format(
            "%02d:%02d",
            remainingSeconds / 60,
            remainingSeconds % 60
        )
        withContext(Dispatchers.Main) {
            SetEmailTextCoroutine(activity, formattedTime, null).invokeSuspend(Unit)
        }
        delay(1000) // Delay for 1 second
    }
    // Runs after the countdown finishes
    withContext(Dispatchers.Main) {
        ShowTextViewCoroutine(activity, null).invokeSuspend(Unit)
    }
}
