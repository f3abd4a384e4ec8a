/*
 * Waits 500 ms, then shows the guest-login success string as a success-type message on this
 * activity.
 */
package app.dashboard2

import app.tasks.MessageType
import app.util.showMessage
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.delay

private suspend fun HomeActivity.guestLoginSuccess() {

    delay(500)

    showMessage(
        getString(R.string.guest_login_success),
        this@guestLoginSuccess, MessageType.SUCCESS)
}
