package com.fentera.fitness.ui.dashboard.devices.beldevio

import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.ui.BeldeVioFilterDialog
import com.fentera.fitness.models.response.CompatibleDevice
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standins.BackendServer
import standins.StandInRunner

/** The compatible-device catalogue from More, paged, searched by model name and filtered by category. */
@RunWith(StandInRunner::class)
class CompatibleDevicesJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    private fun shown(f: BeldeVioFragment) = f.adapter.items.map { (it as CompatibleDevice).modelName }

    private fun search(f: BeldeVioFragment, text: String, expected: List<String>) {
        f.binding.flClickAble.performClick()
        f.binding.edSearch.setText(text)
        AppRun.idle(1)
        AppRun.waitFor { shown(f) == expected }
    }

    /** Signs in and opens the catalogue from More; the first page holds 10 of the 12 models. */
    private fun openCatalogue(): BeldeVioFragment {
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        home.findViewById<View>(R.id.llMore).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardBeldeVio).performClick()
        AppRun.idle()
        val f = AppRun.screen(home) as BeldeVioFragment
        // The OS reports the network the screen waits for.
        val manager = home.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        AppRun.waitFor { f.adapter.itemCount == 10 }
        return f
    }

    @Test
    fun moreOpensTheCatalogueWhichPagesSearchesByModelAndFiltersByCategory() {
        // Scrolling to the first page's end brings the rest.
        val f = openCatalogue()
        assertEquals("AeroBike 100", f.binding.rvBeldeVio.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(R.id.txtLblTitle).text.toString())
        val list = f.binding.rvBeldeVio
        list.scrollToPosition(9)
        list.scrollBy(0, 10_000)
        AppRun.waitFor { f.adapter.itemCount == 12 }
        assertEquals(listOf("SpinPro XL", "TrailRun T1", "WaterRow One", "WaterRow Two"), shown(f).takeLast(4))
        // The last page named no next one: scrolling on asks for nothing more.
        val asked = backend.requests().size
        list.scrollBy(0, 10_000)
        AppRun.idle()
        assertEquals(asked, backend.requests().size)
        // Pull-to-refresh replaces the list with the first page again.
        AppRun.pullToRefresh(f.binding.swipeRefresh)
        AppRun.waitFor { f.adapter.itemCount == 10 }
        assertEquals(View.VISIBLE, f.binding.btnFilter.visibility)

        // Two searches: each replaces the list.
        search(f, "row", listOf("AirRow 500", "WaterRow One", "WaterRow Two"))
        search(f, "runmaster", listOf("RunMaster 5", "RunMaster 7"))
        // Clearing the text brings back the whole first page; the filter sheet lists the categories and
        // choosing Rowers shows only them.
        f.binding.imgClearText.performClick()
        AppRun.idle(1)
        AppRun.waitFor { f.adapter.itemCount == 10 }
        f.binding.btnFilter.performClick()
        AppRun.idle()
        val sheet = f.childFragmentManager.fragments.filterIsInstance<BeldeVioFilterDialog>().single()
        val categories = sheet.requireView().findViewById<RecyclerView>(R.id.rvCategories)
        assertEquals(3, categories.adapter!!.itemCount)
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.btnApply).performClick()
        AppRun.waitFor { shown(f) == listOf("AirRow 500", "WaterRow One", "WaterRow Two") }
        assertEquals(listOf("GET api/compatible-device-types/"), backend.requests().filter { it.contains("types") }.distinct())
    }

    @Test
    fun typingASearchKeyByKeyKeepsTheFieldOpenAndSearchesTheWholeWord() {
        val f = openCatalogue()

        // The person taps the field and types "row" one key at a time: it stays enabled and focused between keys.
        f.binding.flClickAble.performClick()
        for (key in listOf(KeyEvent.KEYCODE_R, KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_W)) {
            f.binding.edSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            f.binding.edSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            assertTrue("field enabled after a key", f.binding.edSearch.isEnabled && f.binding.edSearch.hasFocus())
        }
        assertEquals("row", f.binding.edSearch.text.toString())
        // After the pause the list holds what the whole word finds.
        AppRun.idle(1)
        AppRun.waitFor { shown(f) == listOf("AirRow 500", "WaterRow One", "WaterRow Two") }
    }

    @Test
    fun addDeviceLinksToTheCatalogue() {
        backend.createAccount("anna@example.com", "secret123")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        home.findViewById<View>(R.id.llBike).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.ivAddDevice).performClick()
        AppRun.idle()
        standins.FitnessMachine.allowBluetoothPrompts(home)
        AppRun.idle()
        val link = home.findViewById<android.widget.TextView>(R.id.txtLblBeldeVio)
        (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single() }.onClick(link)
        AppRun.idle()
        val f = AppRun.screen(home) as BeldeVioFragment
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        AppRun.waitFor { f.adapter.itemCount == 10 }
    }
}
