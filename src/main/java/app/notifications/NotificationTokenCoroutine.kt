/*
 * Reads the stored FCM token, wraps it in a NotificationReq and collects the flow
 * NotificationSendFlowCollector builds, passing each emission to notificationSendEventHandler.
 */
package app.notifications

import app.auth2.NotificationSendFlowCollector
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.notificationTokenCoroutine() {
    val fcmToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, null)
    // A missing token is sent as an empty string rather than skipping the request.
    val notificationRequest = NotificationReq(fcmToken ?: "")
    kotlinx.coroutines.flow.flow(app.auth2.NotificationSendFlowCollector(repository, notificationRequest)).collect { notificationSendEventHandler(it) }
}
