/*
 * Marks a user notification as seen: it flags the view model busy, runs LoadByIndexFlow for the
 * item's id, and on each result sets the item seen, calls notify, then refresh.
 */
package app.notifications

import app.auth2.LoadByIndexFlow
import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.notificationSeenCoroutine(
    notificationItem: NotificationsAdapterItem.UserNotificationItem,
    notify: (NotificationsAdapterItem.UserNotificationItem) -> Unit,
    refresh: (Any?) -> Unit
) {
    isRegistering = true

    // A null id ends the call before any request; isRegistering has already been set to true.
    val notificationId = notificationItem.userNotification.id ?: return

    // LoadByIndexFlow's value serves as the flow builder block, so its work runs when this collect
    // starts.
    kotlinx.coroutines.flow.flow(app.auth2.LoadByIndexFlow(repository, notificationId)).collect { result ->
        notificationItem.userNotification.seen = true
        notify(notificationItem)
        refresh(result)
    }
}
