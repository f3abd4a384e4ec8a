package app.notifications

import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment

/** Retry on the notification list's empty screen: the list loads again from page 1. */
class NotificationsRetryAction(private val fragment: NotificationsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> fragment.reloadNotifications()
        }
    }
}

/**
 * Retry on the notification list's no-network screen: nothing to do, the list reloads by itself
 * when the connection comes back.
 */
object ScanCoroutine : () -> Unit {
    override fun invoke() = Unit
}
