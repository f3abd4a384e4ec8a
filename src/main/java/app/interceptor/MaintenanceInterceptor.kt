/*
 * Guards outgoing HTTP calls in OkHttp. Which check runs is fixed by the public constructor that
 * built the instance, since both feed the private mode field. Connectivity is read from
 * ConnectivityManager's active network. The maintenance screen is gated by a boolean preference,
 * so it opens only while that flag is false.
 */
package app.interceptor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity
import app.preferences.PreferenceKey
import app.preferences.getBooleanPref
import app.preferences.getPreferences
import okhttp3.Interceptor
import okhttp3.Response

// Mode 0 (Context) fails fast without a connection; mode 1 (Application) opens the maintenance screen on HTTP 502.
class MaintenanceInterceptor private constructor(val mode: Int, val context: Context): Interceptor{
    constructor(context: Context):this(0, context)
    constructor(application: Application):this(1, application)
    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                // The check runs before anything is sent, so an offline device never reaches the
                // network and the caller gets the exception instead of a response.
                val isConnected = isNetworkAvailable(context)
                if (!isConnected){
                    throw NoInternetException(context)
                }

                // The request is rebuilt from itself with no changes before being passed on.
                val response = chain.request().newBuilder().build()
                return chain.proceed(response)
            }
            else -> {
                val responseBuilder = chain.proceed(chain.request())
                val statusCode = responseBuilder.code

                if (statusCode == 502){
                    val intent = Intent(context, UnderMaintenanceActivity::class.java).apply {
                        // Starting an activity from a non-Activity context such as the Application
                        // requires the new-task flag.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // The flag is read on every 502 response; this interceptor never writes it, so
                    // each 502 opens the screen while it stays false.
                    val alreadyShow = getPreferences().getBooleanPref(PreferenceKey.IS_UNDER_MAINTENANCE_SHOWED)

                    if(!alreadyShow){
                        context.startActivity(intent)
                    }
                }

                // The response is returned as received whether or not the screen was launched.
                return responseBuilder
            }
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // False both when there is no active network and when one exists but is not connected.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }
}
