/*
 * Opens the main activity with the test backend running and checks that the content frame holds
 * exactly one child, a ConstraintLayout, as the root of its layout. The backend is stopped in
 * finally even when a check fails.
 */
package com.fentera.fitness.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.StandInRunner

/** MainActivity shows activity_main. */
@RunWith(StandInRunner::class)
class MainActivityTest {
    @Test
    fun mainActivityShowsItsLayout() {
        val backend = AppRun.start()
        try {
            val activity = AppRun.open(MainActivity::class.java)
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            assertEquals(1, content.childCount)
            assertTrue(content.getChildAt(0) is ConstraintLayout)
        } finally {
            backend.stop()
        }
    }
}
