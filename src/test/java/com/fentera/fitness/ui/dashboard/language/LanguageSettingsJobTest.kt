/*
 * Checks the language picker under More, for each of French, German and English in turn. The loop
 * reassigns home to the restarted activity, so each pass starts from the Home instance the
 * previous choice created, and ends back in English. For each language it expects a restart
 * intent, a finishing old Home, the saved code, the new locale and the localized More label. The
 * helpers read every text in a view tree and click the first clickable view inside a row.
 */
package com.fentera.fitness.ui.dashboard.language

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** More > Language lists en, fr and de; each choice restarts Home in that language. */
@RunWith(StandInRunner::class)
class LanguageSettingsJobTest {
    /**
     * A fresh backend for each test object, stopped in stop.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    /** The row of the list whose text is name. */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(name) }

    /**
     * Walks the tree depth-first and collects every TextView's text; any other leaf view
     * contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view, in depth-first pre-order, that has a click listener; it is null if
     * none does.
     */
    private fun clickable(root: View): View? = if (root.hasOnClickListeners()) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun eachLanguageRestartsHomeInIt() {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        // The walkthrough is marked done before Home opens.
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        var home = AppRun.openHome(intent)

        for ((name, code, more) in listOf(Triple("Français", "fr", "Plus"), Triple("Deutsch", "de", "Mehr"), Triple("English", "en", "More"))) {
            AppRun.tap(home, R.id.llMore)
            AppRun.tap(home, R.id.cardLanguage)
            val list = home.findViewById<RecyclerView>(R.id.rvLanguages)
            // The list always offers exactly three languages.
            assertEquals(3, list.adapter!!.itemCount)
            // row fails unless exactly one row's texts contain the name; the click goes to that
            // row's first clickable view.
            clickable(row(list, name))!!.performClick()
            AppRun.idle()

            // The language change starts a new Home, read here as the next started intent.
            val restart: Intent = AppRun.next(home)!!
            assertEquals(HomeActivity::class.java.name, restart.component!!.className)
            assertEquals("FROM_LANGUAGE_CHANGE", restart.getStringExtra("HOME_IS_FROM"))
            assertTrue(home.isFinishing)
            // The chosen code is also stored locally under APP_LANGUAGE.
            assertEquals(code, PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_LANGUAGE, ""))

            // The restart intent is opened as the new Home, which the next pass then uses.
            home = AppRun.openHome(restart)
            assertEquals(code, home.resources.configuration.locales[0].language)
            // Empty texts are dropped, so the More tab must show only its label in the new
            // language.
            assertEquals(listOf(more), texts(home.findViewById(R.id.llMore)).filter { it.isNotEmpty() })
        }
    }
}
