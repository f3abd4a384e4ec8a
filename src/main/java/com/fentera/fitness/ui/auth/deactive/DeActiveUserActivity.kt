package com.fentera.fitness.ui.auth.deactive

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.agerange.ActivityInjector
import app.auth.deactivate.DeActiveUserLauncher
import app.listeners.ClickDispatcher
import app.tasks.AnalyticsTracker
import app.ui.endicon.EndIconClickListener
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.skandikafitness.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shown when the backend reports the account as deactivated (401 on login, user check, sign-up
 * or forgot password): the user can e-mail support or close the screen.
 */
class DeActiveUserActivity : ActivityInjector(3) {

    lateinit var profileDao: UserProfileDao

    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var noInternetView: View

    override fun initialize() {
        setContentView(R.layout.activity_de_active_user)
        noInternetView = findViewById(R.id.tvNoInternet)
        // ClickDispatcher 6 keeps the time of the last tap: taps within two seconds are ignored.
        findViewById<View>(R.id.btnSupport).setOnClickListener(ClickDispatcher(Ref.LongRef(), 6, this))
        findViewById<View>(R.id.ivClose).setOnClickListener(EndIconClickListener(3, this))
    }

    override fun getRootView(): View = noInternetView

    /** Opens the mail app with the support e-mail sendSupportEmail composed. */
    fun launchEmailIntent(intent: Intent) {
        lifecycleScope.launch {
            DeActiveUserLauncher(this@DeActiveUserActivity, intent, null).invokeSuspend(Unit)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
