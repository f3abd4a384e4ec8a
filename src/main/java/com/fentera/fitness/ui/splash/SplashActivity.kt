package com.fentera.fitness.ui.splash

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import app.base.ViewModelComponent
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import com.google.firebase.messaging.FirebaseMessaging
import tordenix.MultiCallback

/**
 * The launcher. Fetches the push token (logged under this screen's tag), then opens Home when a
 * session is stored (CURRENT_USER_TOKEN, written only on the way to Home), otherwise Sign in.
 * A launch from a finished body scan (ScanningActivity) carries is_scanning_completed and
 * snailcle_device_address, which go on to Home.
 */
class SplashActivity : BaseActivity() {

    private lateinit var noInternetView: View

    /** Fills userProfileDao (the session-expiry redirect signs out with it) from the component itself. */
    override fun injectOnce() {
        if (!injected) {
            injected = true
            userProfileDao = (generatedComponent() as ViewModelComponent).singletonComponent.userProfileDaoProvider.get() as UserProfileDao
        }
    }

    override fun initialize() {
        setContentView(R.layout.activity_splash)
        noInternetView = findViewById(R.id.tvNoInternet)

        val tokenLogger = MultiCallback(1)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> tokenLogger.e(b6.i_2(task)) }

        val token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, "")
        val next = if (token.isNullOrEmpty()) {
            Intent(this, SignInActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java).apply {
                if (intent.getBooleanExtra("is_scanning_completed", false)) {
                    putExtra("is_scanning_completed", true)
                    putExtra("snailcle_device_address", intent.getStringExtra("snailcle_device_address"))
                }
            }
        }
        next.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(next)
        finish()
    }

    override fun getRootView(): View = noInternetView

    companion object {
        const val COMPANION_MARKER = 0
    }
}
