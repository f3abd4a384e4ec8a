package com.fentera.fitness.ui.auth.account_created

import android.view.View
import app.accountcreate.AccountCreatedClickListener
import app.accountcreate.BackPressHandler
import app.base.BaseActivity
import app.base.ViewModelComponent
import app.tasks.AnalyticsTracker
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.skandikafitness.R

/**
 * "Account created": the only way on is the button to profile creation; back does nothing.
 * Extras: googleResponse (after a Google sign-up), IS_FROM_ADD_PROFILE.
 */
class AccountCreatedActivity : BaseActivity() {

    /** Read by the button's handler under its Kotlin name fAConfig. */
    lateinit var analyticsConfig: AnalyticsTracker

    private lateinit var noInternetView: View

    /** Not one of ActivityInjector's screens: fills its two fields from the component itself. */
    override fun injectOnce() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ViewModelComponent
            userProfileDao = component.singletonComponent.userProfileDaoProvider.get() as UserProfileDao
            analyticsConfig = component.singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
        }
    }

    override fun initialize() {
        setContentView(R.layout.activity_account_created)
        noInternetView = findViewById(R.id.tvNoInternet)
        onBackPressedDispatcher.addCallback(this, BackPressHandler())
        findViewById<View>(R.id.btnContinue).setOnClickListener(
            AccountCreatedClickListener(this, intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false))
        )
    }

    override fun getRootView(): View = noInternetView
}
