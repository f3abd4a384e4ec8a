package app.notifications

import android.content.Intent
import app.util.SessionHelper
import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import kotlinx.coroutines.delay

suspend fun NotificationsFragment.notificationReadReceiverCoroutine(intentData: Intent) {
    // Waits 500 ms before looking up the item.
    delay(500)
    // Defaults to -1 when the extra is absent.
    val notificationId = intentData.getIntExtra("DATA_NOTIFICATION_READ_ID", -1)

    SessionHelper.assertTagMessage("NotificationsFragment", "onReceive=> $notificationId")

    adapter?.apply {
        try {
            // If no user notification has this id, find returns null and the cast throws; the
            // catch logs it and leaves the list unchanged.
            val item =
                items.find { it as? NotificationsAdapterItem.UserNotificationItem != null && (it as NotificationsAdapterItem.UserNotificationItem).userNotification.id == notificationId } as NotificationsAdapterItem.UserNotificationItem
            val itemIndex = items.indexOf(item)
            (items[itemIndex] as NotificationsAdapterItem.UserNotificationItem).userNotification.seen =
                true
            notifyItemChanged(itemIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Runs whether or not the item was found.
    cancelNotification(notificationId)

}

/**
 * The form the merged ActivityAction (its last kind) launches: a coroutine body over the
 * notifications screen that runs [notificationReadReceiverCoroutine] for the received intent. The
 * continuation argument is the decompile's shape of a coroutine body and is not used.
 */
class NotificationReadReceiverCoroutine(
    private val intentData: Intent,
    private val fragment: NotificationsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.notificationReadReceiverCoroutine(intentData)
}
