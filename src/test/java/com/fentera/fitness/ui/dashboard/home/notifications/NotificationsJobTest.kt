/*
 * Drives the notification list that Home's bell opens, against a backend whose account notes each
 * test seeds. seedNote uses reflection to build notes with a chosen id and creation time, so day
 * boundaries can be placed exactly. openList opens Home, taps the bell and waits for a given row
 * count, counting section headers as rows. The row and swipe helpers force a layout so that view
 * holders exist, then feed touch events or clicks to them. Checks read both the adapter's items
 * and the backend's notes and recorded requests.
 */
package com.fentera.fitness.ui.dashboard.home.notifications

import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.AppRun
import app.fitness.adapters.NotificationsAdapter
import com.fentera.fitness.models.other.NotificationsAdapterItem.HeaderItem
import com.fentera.fitness.models.other.NotificationsAdapterItem.UserNotificationItem
import com.fentera.fitness.core.FenteraMessagingService
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The notification list from Home's bell, grouped by day; mark all read, pull to refresh, mark one seen, swipe away, a read announcement. */
@RunWith(StandInRunner::class)
class NotificationsJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /** Signs in through the real screen and opens Home with its bound services. */
    private fun openHome(email: String): HomeActivity = AppRun.openHome(AppRun.signIn(email, "secret123"))

    /** A note on the user's list created at the given time (the stand-in stamps new notes "now"). */
    private fun seedNote(account: BackendServer.Account, id: Int, title: String, createdAt: Instant) {
        // The Note constructor (Int, String, String, Map) is not public, so it is opened by
        // reflection.
        val make = BackendServer.Note::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java, Map::class.java).apply { isAccessible = true }
        // The body is the title plus " details", and null is passed for the map argument.
        val note = make.newInstance(id, title, "$title details", null)
        // createdAt is overwritten with a UTC timestamp whose fraction is always written as
        // ".000000Z", so only whole seconds carry over from the Instant.
        BackendServer.Note::class.java.getDeclaredField("createdAt").apply { isAccessible = true }
            .set(note, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC).format(createdAt))
        // Appended to the end of the backend list. The expected order in the tests comes from the
        // app's day grouping, not from the order of insertion.
        account.notes.add(note)
    }

    /**
     * Set by openList; tests read localized strings and the started activity from it after that
     * call.
     */
    private lateinit var home: HomeActivity

    /** Home's bell opens the list; returns it once it shows [rows] items. */
    private fun openList(rows: Int): RecyclerView {
        home = openHome("anna@example.com")
        home.findViewById<View>(R.id.btnNotifications).performClick()
        AppRun.idle()
        assertEquals(R.id.notificationsFragment, home.navController.currentDestination!!.id)
        val list = home.findViewById<RecyclerView>(R.id.rvNotifications)
        // The count includes headers: for example, five notes spread over three day sections make
        // 5 + 3 = 8 rows.
        AppRun.waitFor { list.adapter!!.itemCount == rows }
        return list
    }

    /**
     * toList takes a snapshot, so a later change to the adapter does not alter a list already
     * asserted on.
     */
    private val RecyclerView.items get() = (adapter as NotificationsAdapter).items.toList()

    /** The list as read: section titles and notification titles. */
    private val RecyclerView.titles get() = items.map { (it as? HeaderItem)?.title ?: (it as UserNotificationItem).userNotification.title }

    /**
     * Returns the item view at an adapter position, which only exists once the list has been laid
     * out.
     */
    private fun RecyclerView.row(position: Int): View {
        // A measure spec of 0 means UNSPECIFIED with size 0; the explicit 1080x1920 layout then
        // gives the RecyclerView room to bind visible holders.
        measure(0, 0); layout(0, 0, 1080, 1920)
        // The !! fails if the position falls outside what fits in the 1920-pixel layout.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger drags the row at [position] across the list, as ItemTouchHelper sees it. */
    private fun RecyclerView.swipe(position: Int) {
        // Every event uses the row's vertical centre, so the drag stays on that row.
        val y = row(position).let { (it.top + it.bottom) / 2f }
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // Ten moves from x = 100 to 1000 in steps of 100, after a down at x = 10; this is a
        // horizontal drag of 990 pixels.
        for (x in 100..1000 step 100) dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1000f, y, 0))
        // Idling lets the swipe's removal finish before the caller reads the list.
        AppRun.idle()
    }

    @Test
    fun theBellListsNotificationsByDayAndMarksAllRead() {
        val account = backend.createAccount("anna@example.com", "secret123")
        account.notes.clear()
        // today is local midnight; yesterday is 86400 s earlier, and the seeded times sit on
        // either side of both boundaries.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
        val yesterday = today.minusSeconds(86400L)
        seedNote(account, 901, "Old news", Instant.now().minusSeconds(10 * 86400L))
        // One second before yesterday's midnight, so it is expected under Earlier, while 903,
        // exactly at that midnight, falls under Yesterday.
        seedNote(account, 902, "Day before", yesterday.minusSeconds(1))
        seedNote(account, 903, "Early yesterday", yesterday)
        // One second before today's midnight: still Yesterday. 905, exactly at midnight, is Today.
        seedNote(account, 904, "Late yesterday", today.minusSeconds(1))
        seedNote(account, 905, "Fresh news", today)
        // Five notes in three sections, plus three headers, make 8 rows.
        val list = openList(8)
        // Within a section the newer note comes first: "Late yesterday" comes before "Early
        // yesterday".
        assertEquals(listOf(home.getString(R.string.today), "Fresh news", home.getString(R.string.yesterday), "Late yesterday",
            "Early yesterday", home.getString(R.string.earlier), "Day before", "Old news"), list.titles)

        // "Mark all read" on the first header.
        list.row(0).findViewById<View>(R.id.txtLblMarkAllAsRead).performClick()
        // Waits until every note on the backend is seen, which shows the tap reached the server.
        AppRun.waitFor { account.notes.all { it.seen } }
        // The bulk endpoint has no note id in its path, unlike the single-note one.
        assertTrue("POST api/notifications/seen/" in backend.requests())

        // A pull-to-refresh reloads the list and ends its spinner.
        seedNote(account, 906, "Pulled news", Instant.now())
        // Walks up the parents to the first SwipeRefreshLayout and sets it refreshing, so the
        // later false shows that the reload turned the spinner off.
        val pull = generateSequence(list.parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().first().apply { isRefreshing = true }
        AppRun.pullToRefresh(pull)
        // 906 joins Today: 6 notes plus 3 headers make 9 rows.
        AppRun.waitFor { list.adapter!!.itemCount == 9 }
        assertFalse(pull.isRefreshing)
    }

    @Test
    fun tappingANotificationMarksItSeen() {
        val account = backend.createAccount("anna@example.com", "secret123")
        // Relies on a new account carrying a note titled "Welcome to Fentera".
        val welcome = account.notes.first { it.title == "Welcome to Fentera" }
        // A new account's default list shows as 4 rows.
        val list = openList(4)
        // An adapter position, headers included, not an index into the backend notes.
        val position = list.items.indexOfFirst { (it as? UserNotificationItem)?.userNotification?.id == welcome.id }
        assertEquals(View.VISIBLE, list.row(position).findViewById<View>(R.id.imgUnreadDot).visibility)
        list.row(position).performClick()
        AppRun.waitFor { welcome.seen }
        assertTrue("POST api/notifications/${welcome.id}/seen/" in backend.requests())
        // The unread dot becomes INVISIBLE rather than GONE, which keeps the row's layout.
        AppRun.waitFor { list.row(position).findViewById<View>(R.id.imgUnreadDot).visibility == View.INVISIBLE }
        // Every other note must still be unseen: the distinct set of their flags is exactly
        // [false].
        assertEquals(listOf(false), account.notes.filter { it !== welcome }.map { it.seen }.distinct())
    }

    @Test
    fun swipingRowsAwayDropsEmptySectionsThenShowsTheEmptyScreen() {
        val account = backend.createAccount("anna@example.com", "secret123")
        // Cleared so that only the three seeded notes count: Today header, Fresh, Earlier header,
        // Older, Old make 5 rows.
        account.notes.clear()
        seedNote(account, 901, "Old news", Instant.now().minusSeconds(10 * 86400L))
        seedNote(account, 902, "Older news", Instant.now().minusSeconds(9 * 86400L))
        seedNote(account, 903, "Fresh news", Instant.now())
        val list = openList(5)
        val earlier = home.getString(R.string.earlier)
        // Position 1 is "Fresh news"; removing it empties Today, so its header at 0 also leaves,
        // leaving 3 rows.
        list.swipe(1) // the only row of Today: its header goes too
        assertEquals(listOf(earlier, "Older news", "Old news"), list.titles)
        // Now Earlier is at 0, "Older news" at 1 and "Old news" at 2; the header stays because one
        // row remains.
        list.swipe(2) // the section's last row, with one left above it
        assertEquals(listOf(earlier, "Older news"), list.titles)
        // The section's last row goes, and its header with it, leaving no items.
        list.swipe(1)
        assertEquals(emptyList<String>(), list.titles)
        // The empty-state text sits two parents above the list, beside it rather than inside it.
        val message = (list.parent.parent as View).findViewById<TextView>(R.id.tvErrorMessage)
        assertEquals(home.getString(R.string.no_record_found), message.text.toString())
        assertTrue(message.isShown)
        // Swiping only changes this screen: the backend still holds all three notes.
        assertEquals(3, account.notes.size) // removed on this screen only
    }

    @Test
    fun aReadAnnouncementIsMarkedSeenInTheOpenList() {
        val account = backend.createAccount("anna@example.com", "secret123")
        val note = account.notes.first { it.announcement != null }
        // Delivers a data message with the note's title and id straight to the messaging service's
        // onMessageReceived.
        Robolectric.buildService(FenteraMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("backend@fcm.googleapis.com").addData("title", note.title).addData("notification_id", "${note.id}").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // A system notification is posted under the same id as the backend note.
        assertNotNull(shadowOf(manager).getNotification(note.id))
        val list = openList(4)
        val item = list.items.first { (it as? UserNotificationItem)?.userNotification?.id == note.id } as UserNotificationItem
        list.row(list.items.indexOf(item)).performClick()
        // The tap starts the details activity; its recorded intent is reopened through AppRun so
        // that the screen actually runs.
        val details = shadowOf(home).nextStartedActivity
        AppRun.open(AnnouncementDetailsActivity::class.java, details)
        // Idles inside the condition, so main-looper work keeps running until the list's own item
        // object is flagged seen.
        AppRun.waitFor { AppRun.idle(); item.userNotification.seen == true }
        assertTrue(note.seen)
        // Reading the announcement also removes its system notification.
        assertNull(shadowOf(manager).getNotification(note.id))
    }
}
