package com.fentera.fitness.ui.dashboard.home.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.fitness.adapters.NotificationsAdapter
import com.fentera.fitness.models.other.NotificationsAdapterItem.HeaderItem
import com.fentera.fitness.models.other.NotificationsAdapterItem.UserNotificationItem
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Job 40: the notification list from Home's bell, grouped by day, and "mark all read". */
@RunWith(StandInRunner::class)
class NotificationsJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /** Signs in through the real screen and opens Home with its bound services. */
    private fun openHome(email: String): HomeActivity = AppRun.openHome(AppRun.signIn(email, "secret123"))

    /** A note on the user's list created at the given time (the stand-in stamps new notes "now"). */
    private fun seedNote(account: BackendServer.Account, id: Int, title: String, createdAt: Instant) {
        val make = BackendServer.Note::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java, Map::class.java).apply { isAccessible = true }
        val note = make.newInstance(id, title, "$title details", null)
        BackendServer.Note::class.java.getDeclaredField("createdAt").apply { isAccessible = true }
            .set(note, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC).format(createdAt))
        account.notes.add(note)
    }

    @Test
    fun theBellListsNotificationsByDayAndMarksAllRead() {
        val account = backend.createAccount("anna@example.com", "secret123")
        account.notes.clear()
        seedNote(account, 901, "Old news", Instant.now().minusSeconds(10 * 86400L))
        seedNote(account, 902, "Fresh news", Instant.now())
        val home = openHome("anna@example.com")
        home.findViewById<View>(R.id.btnNotifications).performClick()
        AppRun.idle()
        assertEquals(R.id.notificationsFragment, home.navController.currentDestination!!.id)
        val list = home.findViewById<RecyclerView>(R.id.rvNotifications)
        val adapter = list.adapter as NotificationsAdapter
        AppRun.waitFor { adapter.items.size == 4 }
        val items = adapter.items.toList()
        assertEquals(home.getString(R.string.today), (items[0] as HeaderItem).title)
        assertEquals("Fresh news", (items[1] as UserNotificationItem).userNotification.title)
        assertEquals(home.getString(R.string.earlier), (items[2] as HeaderItem).title)
        assertEquals("Old news", (items[3] as UserNotificationItem).userNotification.title)

        // "Mark all read" on the first header.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txtLblMarkAllAsRead).performClick()
        AppRun.waitFor { account.notes.all { it.seen } }
        assertTrue("POST api/notifications/seen/" in backend.requests())
    }
}
