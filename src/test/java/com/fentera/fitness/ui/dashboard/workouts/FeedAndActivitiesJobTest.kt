package com.fentera.fitness.ui.dashboard.workouts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.AppRun
import app.ui.TrainingProgramFilterDialog
import com.fentera.fitness.models.response.TrainingSessionRes
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment
import com.fentera.skandikafitness.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** The Home feed and My activities list the server's workouts and open their reports. */
@RunWith(StandInRunner::class)
class FeedAndActivitiesJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /**
     * Seeds openGoals plain open-goal sessions, then one session of program 1 with speed 21.5 and
     * one open-goal session with a null program id, so the account holds openGoals + 2 sessions;
     * with the default 0 the feed lists 2.
     */
    private fun home(openGoals: Int = 0): HomeActivity {
        val profile = backend.createAccount("anna@example.com", "secret123").profiles[0]
        repeat(openGoals) { backend.addSession(profile.id, null, mapOf("time" to "00:05:00")).put("program", mapOf("type" to "open_goal")) }
        backend.addSession(profile.id, 1, mapOf("avg_speed" to "21.5", "total_distance" to "10.75", "time" to "00:30:00"))
        backend.addSession(profile.id, null, mapOf("avg_speed" to "18.0", "time" to "00:10:00"))
            .put("program", mapOf("id" to null, "type" to "open_goal"))
        return AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
    }

    private fun rows(list: RecyclerView, count: Int): List<View> {
        AppRun.waitFor { list.adapter?.itemCount == count }
        // A RecyclerView creates its child views only after measure and layout, and the 4000-pixel
        // height leaves room for the few rows these tests expect.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The speed is checked through the report_speed string formatted with it, so the report must
     * show it in exactly that form.
     */
    private fun opensReport(from: android.app.Activity, row: View, speed: String) {
        row.performClick()
        val intent = AppRun.next(from)!!
        assertEquals(TordeNixActivity::class.java.name, intent.component!!.className)
        val report = AppRun.open(TordeNixActivity::class.java, intent)
        assertEquals(report.getString(R.string.report_speed, speed), report.binding.txtSpeed.text.toString())
        report.finish()
    }

    @Test
    fun aFeedWorkoutOpensItsReportAndAnOpenGoalOneIsNamedSo() {
        val home = home()
        val rows = rows(home.findViewById(R.id.rvSessions), 2)
        val titles = rows.map { it.findViewById<TextView>(R.id.txtLblTrainingProgramTitle).text.toString() }
        // The open-goal session seeded last is listed first, titled by the app's
        // open_goal_training string, while the program session is named Hill Climb.
        assertEquals(listOf(home.getString(R.string.open_goal_training), "Hill Climb"), titles)
        opensReport(home, rows[1].findViewById(R.id.rlTrainingProgram), "21.5")

        // A pull to refresh whose sessions request the server fails shows the server's message.
        val asked = backend.requests().size
        // Only the next request fails with 500, and the check that the first request after the
        // pull was GET api/sessions/ ties the snackbar's "Server error." to that call.
        backend.failNext(500, 1)
        // Walks up the parents of the session list to its nearest SwipeRefreshLayout ancestor.
        val pull = generateSequence(home.findViewById<RecyclerView>(R.id.rvSessions).parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().first()
        AppRun.pullToRefresh(pull)
        val shown = { home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        AppRun.waitFor { shown() != null }
        assertEquals("GET api/sessions/", backend.requests()[asked])
        assertEquals("Server error.", shown())
    }

    @Test
    fun myActivitiesListsFiltersByTypeAndOpensAReport() {
        // Ten extra open goals make 12 sessions, two more than the first page of ten.
        val home = home(openGoals = 10)
        home.findViewById<View>(R.id.llProfile).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.imgRightArrowMyActivity).performClick()
        AppRun.idle()
        val fragment = AppRun.screen(home) as MyActivityFragment
        // Ten a page: scrolled to its end, the list loads the rest.
        val list = fragment.binding.rvZenraRex
        AppRun.waitFor { list.adapter?.itemCount == 10 }
        list.measure(0, 0); list.layout(0, 0, 1080, 600)
        // A scroll far past the end of the 600-pixel layout reaches the last row, which makes the
        // list load the remaining two sessions.
        list.scrollBy(0, 100_000)
        rows(list, 12)
        fragment.binding.btnFilter.performClick()
        AppRun.idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("TrainingProgramFilterDialog") as TrainingProgramFilterDialog
        // The third tab sets programType to "training", which leaves only the program-1 session,
        // and its report shows 21.5.
        dialog.requireDialog().findViewById<TabLayout>(R.id.tabPrograms).getTabAt(2)!!.select()
        dialog.requireDialog().findViewById<View>(R.id.btnApply).performClick()
        AppRun.idle()
        val row = rows(list, 1).single()
        assertEquals("training", fragment.viewModel.filter.programType)
        opensReport(home, row, "21.5")
    }
}
