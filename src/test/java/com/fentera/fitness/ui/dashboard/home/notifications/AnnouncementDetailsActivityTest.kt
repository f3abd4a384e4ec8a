/*
 * Opens the announcement details screen with an Advertisement built from the signed-in account's
 * backend note, then checks what it shows and what it sends. Each test object starts its own
 * backend through AppRun, and the @After hook stops it. signIn must run before advertisement,
 * because advertisement reads the notes of the account that signIn creates. The first test expects
 * the note's title and message on screen and a seen POST for its id. The second passes id 9999 and
 * waits for the view model's live data to hold the localized unpublished message.
 */
package com.fentera.fitness.ui.dashboard.home.notifications

import android.content.Intent
import android.widget.TextView
import app.AppRun
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.skandikafitness.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

/** An announcement opened from the home carousel: shown, marked seen; an unpublished one says so. */
@RunWith(StandInRunner::class)
class AnnouncementDetailsActivityTest {
    /**
     * Built when each test object is constructed, so every test gets a fresh backend.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /**
     * The default address must match the one advertisement hard-codes, or the account lookup there
     * finds nothing.
     */
    private fun signIn(email: String = "anna@example.com") {
        backend.createAccount(email, "secret123")
        AppRun.signIn(email, "secret123")
    }

    /** The carousel's item for the account's announcement, as the backend lists it, with the given notification id. */
    private fun advertisement(notification: Int): GetAnnouncementData.Advertisement {
        // first throws if the account has no note with an announcement, so the fresh account is
        // expected to carry one.
        val note = backend.account("anna@example.com").notes.first { it.announcement != null }
        // Adds the notification id and an unseen flag to the note's announcement data, then
        // round-trips it through Gson so the result has the shape of a carousel item.
        val json = Gson().toJson(note.announcement + mapOf("notification" to notification, "seen" to false))
        return Gson().fromJson(json, GetAnnouncementData.Advertisement::class.java)
    }

    /**
     * The Advertisement goes under the "announcementData" extra, the key the details screen is
     * opened with here.
     */
    private fun open(ad: GetAnnouncementData.Advertisement) = AppRun.open(AnnouncementDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailsActivity::class.java).putExtra("announcementData", ad))

    @Test
    fun openingAnAnnouncementShowsItAndMarksItSeen() {
        signIn()
        val note = backend.account("anna@example.com").notes.first { it.announcement != null }
        val screen = open(advertisement(note.id))
        // Marking seen happens after the screen opens, so the test waits on the backend's own note
        // before checking the views.
        AppRun.waitFor { note.seen }
        assertEquals("Spring challenge", screen.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Join the spring challenge!", screen.findViewById<TextView>(R.id.txtMessage).text.toString())
        // requests() holds entries of the form method plus path, so this checks the per-note seen
        // endpoint for this exact id.
        assertTrue("POST api/notifications/${note.id}/seen/" in backend.requests())
    }

    @Test
    fun anUnpublishedAnnouncementShowsTheUnpublishedMessage() {
        signIn()
        // With notification id 9999 the screen must end on the unpublished message, compared
        // through getString so the check holds in any locale.
        val screen = open(advertisement(9999))
        val message = screen.getString(R.string.announcement_unpublished_message)
        AppRun.waitFor { screen.viewModel.liveData.value == message }
    }
}
