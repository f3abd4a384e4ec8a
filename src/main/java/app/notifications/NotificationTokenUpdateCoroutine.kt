package app.notifications

import app.auth2.NotificationFlowCollector
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.notificationTokenUpdateCoroutine(code: Int) {
    (if (code == 1) errorState else loadingState).setValue(true)

    val fcmToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, null)
    // A missing FCM token is still sent, as an empty string.
    val notificationRequest = NotificationReq(fcmToken ?: "")

    kotlinx.coroutines.flow.flow(app.auth2.NotificationFlowCollector(repository, code, notificationRequest)).collect { notificationEventHandler(it) }
}
