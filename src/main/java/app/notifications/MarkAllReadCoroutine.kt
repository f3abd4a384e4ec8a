package app.notifications

import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel

/**
 * "Mark all read" in the notification list: the backend marks every notification of this device's
 * token seen (notificationTokenCoroutine); the list itself is updated at once by the caller.
 */
suspend fun MarkAllReadCoroutine(viewModel: NotificationsViewModel) {
    viewModel.notificationTokenCoroutine()
}
