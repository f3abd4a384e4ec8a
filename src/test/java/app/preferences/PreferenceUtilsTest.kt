/*
 * Tests the preference helpers against one Robolectric shared-preferences file. Before each test
 * that file is installed as the application's static preference handle, so the helpers that take
 * no file argument read the same store the test writes. The tests round-trip stored objects and
 * check that clearing user data spares the language setting. They also check the order in which
 * the language falls back.
 */
package app.preferences

import android.content.Context
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.models.response.MinedexQrRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.StandInRunner
import java.util.Locale

@RunWith(StandInRunner::class)
class PreferenceUtilsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)

    @Before
    fun usePrefs() {
        // The getters without a prefs argument read through this static handle, so it must point
        // at prefs before any test writes.
        FenteraApp.pref = prefs
    }

    @Test
    fun objectPrefsRoundTripAndAQrWithoutJobCountsAsAbsent() {
        val token = GoogleFitAccessToken(access_token = "access", expires_in = 3600, refresh_token = "refresh")
        PreferenceUtils.putObjectPref(prefs, AuthAction.GOOGLE_FIT_LOGIN, token)
        assertEquals(token, PreferenceUtils.getGoogleFitToken())

        PreferenceUtils.saveMinedexQr(MinedexQrRes(1L, "job-1", "link", "qr", 0, "AA:BB"))
        assertEquals("job-1", PreferenceUtils.getMinedexQr()?.jobOrderID)
        // A saved QR whose job id is null reads back as null, not as an object with a missing
        // field.
        PreferenceUtils.saveMinedexQr(MinedexQrRes(1L, null, "link", "qr", 0, "AA:BB"))
        assertNull(PreferenceUtils.getMinedexQr())
        PreferenceUtils.clearMinedexQr()
        assertNull(PreferenceUtils.getMinedexQr())
    }

    @Test
    fun clearingUserDataKeepsTheAppSettings() {
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, "token")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.APP_LANGUAGE, "de")
        PreferenceUtils.saveProfileList(arrayListOf<Any>())
        // Only user entries go: the token and profile list are cleared while APP_LANGUAGE stays.
        PreferenceUtils.clearUserData(prefs)

        assertNull(PreferenceUtils.getStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, null))
        assertEquals(true, PreferenceUtils.getProfileList().isNullOrEmpty())
        assertEquals("de", PreferenceUtils.getAppLanguage())
    }

    @Test
    fun languageFallsBackToTheDeviceLanguageThenEnglish() {
        // The default locale is JVM-wide state, so it is restored in finally to keep later tests
        // unaffected.
        val device = Locale.getDefault()
        try {
            Locale.setDefault(Locale.FRANCE)
            assertEquals("fr", PreferenceUtils.getAppLanguage())
            // Italian is not taken over as the app language, so the fallback is English; French
            // was.
            Locale.setDefault(Locale.ITALY)
            assertEquals("en", PreferenceUtils.getAppLanguage())
        } finally {
            Locale.setDefault(device)
        }
    }
}
