/*
 * Reacts to a tap on one row of the notifications list, working through the fragment that owns the
 * list, its adapter and its view model. A user notification that carries advertisement contents is
 * copied into a GetAnnouncementData.Advertisement and opened in AnnouncementDetailsActivity. A
 * user notification without contents is posted on EventBus as a MarkAsSeenEvent. A header flagged
 * isMarkAllRead starts mark-all-read in the background, updates the rows already in the adapter
 * and clears the status-bar notifications, while any other row does nothing.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.fentera.fitness.models.other.MarkAsSeenEvent
import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Handles taps on notification list items:
 *   1. UserNotificationItem with advertisement contents: opens AnnouncementDetailsActivity
 *      with the advertisement data built from the notification.
 *   2. HeaderItem with isMarkAllRead=true: marks all notifications as read in the view model,
 *      updates the adapter items and cancels all system notifications.
 */
class NotificationItemClickHandler(private val fragment: NotificationsFragment) : Function1<NotificationsAdapterItem, Unit> {
    override fun invoke(model: NotificationsAdapterItem) {
        val outer = this.fragment
        // A tap on a notification without advertisement contents marks it seen (the list handles
        // MarkAsSeenEvent); an announcement is marked seen by the details screen it opens.
        if (model is NotificationsAdapterItem.UserNotificationItem) {
            val userNotification = model.userNotification
            val advertisement2 = userNotification.advertisement
            val contents = advertisement2?.contents
            if (contents != null) {
                Bundle()
                val advertisement = GetAnnouncementData.Advertisement()
                val advertisement3 = userNotification.advertisement
                advertisement.start_date = advertisement3?.startDate
                val advertisement4 = userNotification.advertisement
                advertisement.end_date = advertisement4?.endDate
                advertisement.title = userNotification.title
                advertisement.description = userNotification.description
                // Contents is built by position, so the argument order must follow its
                // constructor; the notification supplies title, description and id, and its
                // advertisement contents supply the rest.
                advertisement.content = GetAnnouncementData.Advertisement.Contents(contents.advertisement, userNotification.description, userNotification.id, contents.image, contents.languageCode, contents.message, contents.redirectUrl, userNotification.title)
                advertisement.notification = userNotification.id
                outer.fAConfig.logEvent("TAP_ON_NOTIFICATION_DETAILS")
                val intent = Intent(outer.requireContext(), AnnouncementDetailsActivity::class.java)
                intent.putExtra("announcementData", advertisement)
                outer.startActivity(intent)
                userNotification.id
                return
            }
            // A notification with a null id is left alone, because the elvis return exits before
            // any event is posted.
            EventBus.getDefault().post(MarkAsSeenEvent(userNotification.id ?: return))
            return
        }
        if ((model is NotificationsAdapterItem.HeaderItem) && model.isMarkAllRead) {
            val viewModel = outer.viewModel
            // This runs on the IO dispatcher without being awaited, and the rows below are marked
            // read at once, so the list shows them read however that call ends.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                MarkAllReadCoroutine(viewModel)
            }
            val adapter = outer.adapter!!
            for ((i, item) in adapter.items.withIndex()) {
                if (item is NotificationsAdapterItem.UserNotificationItem) {
                    item.userNotification.seen = true
                    adapter.notifyItemChanged(i)
                }
            }
            // Clearing isMarkAllRead on every header makes the check above false, so another tap
            // on the header no longer enters this branch.
            for ((i, item2) in adapter.items.withIndex()) {
                if (item2 is NotificationsAdapterItem.HeaderItem) {
                    item2.isMarkAllRead = false
                    adapter.notifyItemChanged(i)
                }
            }
            // If the fragment has no context, casting null to NotificationManager throws and is
            // caught here, and the row updates above still stand.
            try {
                val context = outer.context
                val notificationService = context?.getSystemService("notification")
                (notificationService as NotificationManager).cancelAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
