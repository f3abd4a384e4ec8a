/*
 * Suspends for 500 ms, then shows the guest-login success string on the given HomeActivity as a
 * SUCCESS message with duration 4, so it must be called from a coroutine.
 */
package app.dashboard2

import app.tasks.MessageType
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.delay
import app.util.MessageUtils

internal class GuestLoginNotifier(private val activity: HomeActivity) {
    suspend fun notifyGuestLogin() {
        delay(500)
        MessageUtils.showMessage(
            activity.getString(R.string.guest_login_success),
            activity,
            duration = 4,
            messageType = MessageType.SUCCESS
        )
    }
}
