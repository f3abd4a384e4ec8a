package com.fentera.fitness.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.base.ActivityNameTracker
import app.base.BaseHiltApplication
import app.tasks.LocaleManager
import com.fentera.fitness.models.events.InternetConnectionEvent
import com.fentera.skandikafitness.R
import org.greenrobot.eventbus.EventBus

/**
 * The application: holds the preference files the whole app reads. Its superclass
 * app.base.BaseHiltApplication (Hilt_FenteraApp) builds the component graph, and onCreate below
 * runs after its injection pass.
 */
class FenteraApp : BaseHiltApplication() {

    /**
     * The preferences are set first: PreferenceUtils.getPreferences() and
     * BaseActivity.attachBaseContext (APP_LANGUAGE) read them before any screen appears.
     */
    override fun onCreate() {
        super.onCreate()
        pref = getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
        securePrefs = EncryptedSharedPreferences.create(
            this,
            SECURE_PREF_FILE_NAME,
            MasterKey.Builder(this).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        createNotificationChannel()
        registerActivityLifecycleCallbacks(ActivityNameTracker())
        // The API client's context (ServiceProvider id 11) until a screen attaches its own, so a push
        // handled with no screen open still builds it.
        LocaleManager.appContext = this
        // Open screens follow the connection through InternetConnectionEvent (BaseActivity, BaseFragment).
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = EventBus.getDefault().post(InternetConnectionEvent(true))
            override fun onLost(network: Network) = EventBus.getDefault().post(InternetConnectionEvent(false))
        })
    }

    /** The channel the body-scan notification (MinedexConnectHandler) posts on. */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.normal_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    companion object {
        const val PREF_FILE_NAME = "fentera_preferences"
        const val SECURE_PREF_FILE_NAME = "fentera_secure_preferences"
        const val NOTIFICATION_CHANNEL_ID = "normal_notification_channel_id"

        lateinit var pref: SharedPreferences
        lateinit var securePrefs: SharedPreferences
    }
}
