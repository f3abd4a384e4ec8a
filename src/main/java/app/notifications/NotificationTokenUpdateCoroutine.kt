/*
 * Loads one page of notifications: it shows the loader for that page, builds a request carrying
 * the stored FCM token and collects NotificationFlowCollector's block as a flow, handing each
 * emission to notificationEventHandler. The class wraps this as a suspend lambda over a
 * CoroutineScope so it can be launched directly.
 */
package app.notifications

import app.auth2.NotificationFlowCollector
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel

/**
 * Code 1 posts true to firstPageLoadingState, any other value to loadingState; postValue allows
 * this from a background thread.
 */
suspend fun NotificationsViewModel.notificationTokenUpdateCoroutine(code: Int) {
    (if (code == 1) firstPageLoadingState else loadingState).postValue(true)

    val fcmToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, null)
    // Without a stored token the request carries an empty string.
    val notificationRequest = NotificationReq(fcmToken ?: "")

    kotlinx.coroutines.flow.flow(app.auth2.NotificationFlowCollector(repository, code, notificationRequest)).collect { notificationEventHandler(it) }
}

/**
 * The page load above as the coroutine body NotificationsViewModel.loadNotifications launches
 * (page 1 shows the full-screen loader, later pages the bottom one).
 */
class NotificationTokenUpdateCoroutine(
    private val page: Int,
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the constructor's page becomes code, so page 1 shows the
     * first-page loader.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.notificationTokenUpdateCoroutine(page)
    }
}
