package com.fentera.fitness.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationIntentCoroutine
import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import kotlinx.coroutines.launch

/** The notification list's "all removed" handler, as NotificationsFragment names it. */
typealias NotificationDeleteHandler = app.notifications.NotificationsClearedHandler

/**
 * Receives ACTION_NOTIFICATION_READ (an announcement opened from elsewhere was marked seen) while
 * the notification list exists; the list marks that row seen once it is resumed.
 */
class ReadReceiver(private val kind: Int, private val fragment: NotificationsFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (kind) {
            else -> fragment.lifecycleScope.launch { NotificationIntentCoroutine(intent, fragment) }
        }
    }
}

/**
 * Swiping a notification row to the side removes it from the list (headers cannot be swiped);
 * removing the last one shows the empty screen through the adapter's cleared handler.
 */
class SwipeCallback(private val fragment: NotificationsFragment, @Suppress("UNUSED_PARAMETER") context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = fragment.adapter?.items?.getOrNull(viewHolder.bindingAdapterPosition)
        return if (item is NotificationsAdapterItem.UserNotificationItem) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            fragment.adapter?.removeItemAt(position)
        }
    }
}
