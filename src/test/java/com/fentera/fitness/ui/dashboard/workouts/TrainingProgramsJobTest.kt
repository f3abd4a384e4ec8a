/*
 * Signs a fresh account in against the in-process backend and waits for Home to cache the seeded
 * catalogue in Room. It then walks Browse, my-devices programs and ergometer to the programs
 * screen, checks the type tabs and opens the recovery tab's single row. The like button is driven
 * through one refused request and one accepted one, and each time the server's profile is compared
 * with the Room DAO. The details screen's chart, its unlike button and its start button are
 * checked last.
 */
package com.fentera.fitness.ui.dashboard.workouts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppRun
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment
import com.fentera.skandikafitness.R
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** Browse's programs by device category, their type tabs, likes and details. */
@RunWith(StandInRunner::class)
class TrainingProgramsJobTest {
    /**
     * Built in the initialiser, so each test, which JUnit runs on a fresh instance, gets its own
     * server and state; stop tears it down after the test.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /** Home with the catalogue its start caches. */
    private fun home(): HomeActivity {
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        // Home caches the catalogue asynchronously; the backend seeds four programs, so the wait
        // ends once the DAO lists four.
        AppRun.waitFor { runBlocking { programs(home).getDistinctZenraRex() }.size == 4 }
        return home
    }

    /**
     * Reads the view model's private DAO by reflection so the test can query Room directly;
     * renaming that field breaks this helper.
     */
    private fun programs(home: HomeActivity) = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao")
        .apply { isAccessible = true }.get(home.viewModel) as LocalTrainingProgramDao

    private fun rows(list: RecyclerView, count: Int): List<View> {
        AppRun.waitFor { list.adapter?.itemCount == count }
        // Forces a measure and layout in a 1080 by 4000 area so the adapter's rows exist as
        // children before they are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun programsByCategoryShowTypeTabsAndALikedProgramsDetailsWithItsChart() {
        val home = home()
        home.findViewById<View>(R.id.llBrowse).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardMyDevicesPrograms).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardErgometer).performClick()
        AppRun.idle()
        assertEquals(R.id.zenraRexFragment, home.navController.currentDestination!!.id)
        val tabs = home.findViewById<TabLayout>(R.id.tabPrograms)
        AppRun.waitFor { tabs.tabCount == 4 }
        // Tabs follow the order in which the backend first meets each program type: interval,
        // cardio, endurance, recovery.
        assertEquals(listOf("interval", "cardio", "endurance", "recovery"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(3)!!.select()
        AppRun.idle()
        val pager = home.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.currentItem)
        // ViewPager2 also keeps neighbouring pages as fragments; only the shown page is resumed.
        val page = AppRun.screen(home).childFragmentManager.fragments.filterIsInstance<TrainingProgramItemsFragment>()
            .single { it.isResumed }
        val row = rows(page.requireView().findViewById(R.id.rvZenraRex), 1).single()
        assertEquals("Recovery Spin", row.findViewById<TextView>(R.id.txtLblTrainingProgramTitle).text.toString())

        // A like the server refuses is taken back on the row; a like it takes is in the server and
        // Room, and the details show it liked.
        val profile = backend.account("anna@example.com").profiles[0]
        val shownProgram = { page.programsAdapter!!.programs[0] as GeneralTrainingProgramRes.GeneralTrainingProgram }
        val asked = backend.requests().size
        // Exactly the next request answers 500, so the first like fails and the second one
        // succeeds.
        backend.failNext(500, 1)
        row.findViewById<View>(R.id.btnFavProgram).performClick()
        AppRun.waitFor { backend.requests().size > asked && !shownProgram().isLiked }
        // Recovery Spin is the fourth program the backend adds, so its id is 4.
        assertTrue(4 !in profile.likedPrograms && !runBlocking { programs(home).isProgramLikedByUser(profile.id, 4) })
        row.findViewById<View>(R.id.btnFavProgram).performClick()
        AppRun.waitFor { 4 in profile.likedPrograms && runBlocking { programs(home).isProgramLikedByUser(profile.id, 4) } }
        row.findViewById<View>(R.id.clickableView).performClick()
        AppRun.idle()
        val details = AppRun.screen(home) as ZenraRexDetailsFragment
        assertTrue(details.isFavorite)
        val chart = details.requireView().findViewById<BarChart>(R.id.trainingBarchart)
        val bars = chart.data!!.dataSets
        // Recovery Spin was seeded with the pairs 3/55 and 2/50, so the first set holds
        // resistances 3 and 2 and the second holds frequencies 55 and 50.
        assertEquals(listOf(3f, 2f), bars[0].let { set -> (0 until set.entryCount).map { set.entries[it].y } })
        assertEquals(listOf(55f, 50f), bars[1].let { set -> (0 until set.entryCount).map { set.entries[it].y } })

        // Unlike from the details.
        details.requireView().findViewById<View>(R.id.btnFavProgram).performClick()
        AppRun.waitFor { 4 !in profile.likedPrograms && !runBlocking { programs(home).isProgramLikedByUser(profile.id, 4) } }
        assertTrue(!details.isFavorite)

        // Start with no machine chosen leads to adding one.
        details.requireView().findViewById<View>(R.id.btnStartWorkout).performClick()
        AppRun.idle()
        assertEquals(R.id.addDeviceFragment, home.navController.currentDestination!!.id)
    }
}
