/*
 * Checks My favourites, reached from the Profile tab's preview. Liked programs are seeded on the
 * backend profile; after sign-in, Home mirrors them into a local DAO, which favourites reads by
 * reflection from Home's view model. Tests tap hearts to unfavourite rows, open a program's
 * details and come back, and expect the backend list, the screen and the local store to agree. The
 * second test sends two unfavourite taps, with the first save answered before the main looper
 * handles anything.
 */
package com.fentera.fitness.ui.dashboard.profile.myfavourites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.skandikafitness.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** My favourites from the Profile tab: the list, unfavouriting, the empty message, a program's details. */
@RunWith(StandInRunner::class)
class MyFavouritesJobTest {
    /**
     * A fresh backend for each test object, stopped after each test.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun favourites(home: HomeActivity, profileId: Int): List<Int> {
        // The DAO is a private field of HomeViewModel, reached by reflection.
        val dao = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao").apply { isAccessible = true }
            .get(home.viewModel) as LocalTrainingProgramDao
        // Returns only the program ids of the profile's local favourites, through a blocking call
        // to the suspending DAO.
        return runBlocking { dao.getUserFavouritePrograms(profileId) }.map { it.programId }
    }

    /** Signs in with programs 1 and 3 liked and opens My favourites from the Profile tab's preview. */
    private fun openFavourites(profile: BackendServer.Profile): Pair<HomeActivity, RecyclerView> {
        // Programs 1 and 3 are liked before sign-in, so Home's start picks both up.
        profile.likedPrograms.addAll(listOf(1, 3))
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        // Home's start caches the catalogue and mirrors the wishlist the favourites are read from.
        AppRun.waitFor { favourites(home, profile.id).size == 2 }
        home.findViewById<View>(R.id.llProfile).performClick()
        AppRun.idle()
        // The Profile tab previews them.
        AppRun.waitFor { home.findViewById<RecyclerView>(R.id.rvFav).adapter?.itemCount == 2 }
        home.findViewById<View>(R.id.txtLblSeeMoreFav).performClick()
        AppRun.idle()
        assertEquals(R.id.myFavouritesFragment, home.navController.currentDestination!!.id)
        val list = home.findViewById<RecyclerView>(R.id.rvFavourites)
        AppRun.waitFor { list.adapter?.itemCount == 2 }
        // A final idle lets the list lay out its holders before callers look up positions.
        AppRun.idle()
        return home to list
    }

    @Test
    fun theLikedProgramsListUnfavouriteToTheEmptyMessageAndOpenDetails() {
        val profile = backend.createAccount("anna@example.com", "secret123").profiles[0]
        val (home, list) = openFavourites(profile)

        // Unfavourites the first row through its heart button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnFavProgram).performClick()
        // The backend and the list must both be down to one program.
        AppRun.waitFor { profile.likedPrograms.size == 1 && list.adapter?.itemCount == 1 }
        AppRun.waitFor { favourites(home, profile.id).size == 1 }

        // The row's clickable area opens the program's details.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clickableView).performClick()
        AppRun.idle()
        assertEquals(R.id.zenraRexDetailsFragment, home.navController.currentDestination!!.id)
        home.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        // The list is looked up again after Back, because the screen's views may be new.
        val again = home.findViewById<RecyclerView>(R.id.rvFavourites)
        AppRun.waitFor { again.adapter?.itemCount == 1 }
        AppRun.idle()
        again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnFavProgram).performClick()
        // The last unfavourite empties both the backend list and the local store.
        AppRun.waitFor { profile.likedPrograms.isEmpty() && favourites(home, profile.id).isEmpty() }
        // An empty list shows the no-record message; the ?. calls allow for the view not being
        // there yet.
        AppRun.waitFor { home.findViewById<TextView>(R.id.tvErrorMessage)?.text?.toString() == home.getString(R.string.no_record_found) }
    }

    @Test
    fun twoFavouritesUnfavouritedBeforeEitherSaveIsHandledAreBothRemoved() {
        val profile = backend.createAccount("anna@example.com", "secret123").profiles[0]
        val (home, list) = openFavourites(profile)

        // Both hearts are tapped before the main looper runs again. The server answers the first
        // save before the second heart is tapped, so the first row's answer is handled first.
        val heart = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnFavProgram) }
        heart(0).performClick()
        // The wait is bounded to 10 000 ms.
        val end = System.currentTimeMillis() + 10_000
        // Polls under the backend's lock until program 1 is gone from the liked list, which shows
        // the first save was answered on the server.
        while (synchronized(backend) { 1 in profile.likedPrograms }) {
            // check throws IllegalStateException with this message once the deadline passes.
            check(System.currentTimeMillis() < end) { "the first save was not answered" }
            // Sleeping on the test thread keeps the main looper from running, so the app has not
            // handled the answer yet.
            Thread.sleep(5)
        }
        // The second tap comes while the first answer is still waiting to be handled on the main
        // looper.
        heart(1).performClick()
        // Both programs must be gone from the backend, the list and the local store.
        AppRun.waitFor { profile.likedPrograms.isEmpty() && list.adapter?.itemCount == 0 && favourites(home, profile.id).isEmpty() }
    }
}
