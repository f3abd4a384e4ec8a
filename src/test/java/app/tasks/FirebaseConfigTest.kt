package app.tasks

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.StandInRunner

@RunWith(StandInRunner::class)
class FirebaseConfigTest {
    @Test
    fun theGeneratedConfigValuesLetFirebaseStartAndAnalyticsLog() {
        val context = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.fromResource(context)
        assertNotNull(options)
        assertEquals("fentera-fitness-placeholder", options!!.projectId)
        val app = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context)
        assertNotNull(app)
        assertEquals(options.applicationId, FirebaseApp.getInstance().options.applicationId)
        // The tracker's events go through FirebaseAnalytics; logging one must not throw.
        FirebaseAnalytics.getInstance(context).logEvent("MORE_SCREEN", null)
    }
}
