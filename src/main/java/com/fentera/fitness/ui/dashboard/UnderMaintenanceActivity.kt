package com.fentera.fitness.ui.dashboard

import android.view.View
import android.widget.TextView
import app.agerange.ActivityInjector
import app.data.migration.CallbackLambda
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.toggle.LinkTarget
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.skandikafitness.R
import core.TextViewUtils

/**
 * Shown when the backend answers 502 (MaintenanceInterceptor). While it is open
 * IS_UNDER_MAINTENANCE_SHOWED is set, so further 502s do not open it again; the flag is cleared
 * when it closes. Its "contact support" link composes a support e-mail.
 */
class UnderMaintenanceActivity : ActivityInjector(12) {

    lateinit var profileDao: UserProfileDao

    private lateinit var noInternetView: View

    override fun initialize() {
        setContentView(R.layout.activity_under_maintenance)
        noInternetView = findViewById(R.id.tvNoInternet)
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.IS_UNDER_MAINTENANCE_SHOWED, true)

        // The support link (CallbackLambda 7: the current local profile, then the e-mail).
        TextViewUtils.setLinks(
            findViewById<TextView>(R.id.tvSupport),
            getString(R.string.contact_support, getString(R.string.support)),
            listOf(LinkTarget(R.color.primary_color, getString(R.string.support), true)),
            true
        ) { link: LinkTarget -> CallbackLambda(7, this).h(link) }
    }

    override fun getRootView(): View = noInternetView

    override fun onDestroy() {
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.IS_UNDER_MAINTENANCE_SHOWED, false)
        super.onDestroy()
    }
}
