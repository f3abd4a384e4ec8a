package app.notifications

import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import com.fentera.fitness.utils.showError
import com.fentera.skandikafitness.R

/**
 * Runs when the last notification has been removed from the list (NotificationsAdapter's
 * actionListener): the list shows its empty screen, with pull-to-refresh off and a retry that
 * loads page 1 again, as after an empty first page.
 */
class NotificationsClearedHandler(private val fragment: NotificationsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                fragment.binding.swipeRefresh.setEnabled(false)
                fragment.binding.loadingView.showError(
                    fragment.getString(R.string.no_record_found),
                    R.drawable.ic_no_record_found,
                    showRetry = true,
                    retryText = fragment.getString(R.string.lb_retry),
                    onRetry = NotificationsRetryAction(fragment, 0)
                )
            }
        }
    }
}
