package app.notifications

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import kotlinx.coroutines.launch

/**
 * Waits until the fragment is resumed, then handles [intent] in the fragment's lifecycle scope.
 */
suspend fun NotificationIntentCoroutine(intent: Intent, notificationsFragment: NotificationsFragment) {
    // withResumed runs its block synchronously and it cannot suspend, so the suspending receiver
    // call is started in a new coroutine tied to the fragment's lifecycle.
    notificationsFragment.lifecycle.withResumed {
        notificationsFragment.lifecycleScope.launch {
            notificationsFragment.notificationReadReceiverCoroutine(intent)
        }
    }
}
