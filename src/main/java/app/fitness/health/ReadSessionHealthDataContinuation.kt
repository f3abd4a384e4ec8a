/*
 * Reads the last 30 days of Google Fit session data for the current local profile and hands each
 * successful result to HealthDataInsertCollector for storing. It posts 0 to viewModel.progress on
 * start and -1 when it stops early or when an insert finishes. The only profile accepted is one
 * marked isMain, with a non-empty stored access token. An expired token is first refreshed through
 * viewModel.refreshGoogleToken, and the refreshed token is saved. That token then authorises the
 * readDataWithSession call.
 */
package app.fitness.health

import com.fentera.fitness.models.request.ReadDataWithSessionReq
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.preferences.PreferenceUtils
import app.util.AppUtils
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.models.response.ReadDataWithSessionRes
import com.fentera.fitness.utils.LogUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

// Wrapper for readSessionHealthData coroutine body (inside flow collections) for HealthDataViewModel
suspend fun readSessionHealthDataContinuation(
    viewModel: HealthDataViewModel,
    scope: CoroutineScope
) {
    // Progress 0 marks the start of a read; -1 is posted to mark that it ended.
    viewModel.progress.postValue(0)
    val profile = viewModel.userProfileDao.getCurrentLocalProfile()
    if (profile == null || profile.isMain != true) {
        viewModel.progress.postValue(-1)
        return
    }
    val token = PreferenceUtils.getGoogleFitToken()
    val accessToken = token?.access_token
    if (accessToken.isNullOrEmpty() || !PreferenceUtils.isGoogleFitTokenStored()) {
        viewModel.progress.postValue(-1)
        return
    }
    var currentAccessToken: String? = token?.access_token
    // expires_in is compared with the clock, so it is read as an absolute expiry in epoch
    // milliseconds.
    if (token?.expires_in!! < System.currentTimeMillis()) {
        // token is expired refresh it
        val refreshJob = scope.async {
            viewModel.refreshGoogleToken(token)
        }
        // Collecting the refresh flow waits for it, so currentAccessToken is up to date before the
        // check below.
        refreshJob.await().collect { resource ->
            handleResponse(viewModel, resource) { res: GoogleFitAccessToken? ->
                val refreshToken = res
                // Google's refresh answer has no refresh token and a lifetime in seconds: the
                // account and refresh token are kept, and the expiry is made absolute on saving.
                refreshToken?.let {
                    it.email = token.email
                    if (it.refresh_token.isNullOrEmpty()) it.refresh_token = token.refresh_token
                    viewModel.saveGoogleFitToken(it)
                }
                res?.access_token?.let {
                    currentAccessToken = it
                }
            }
        }
    }
    // Stops when neither the stored token nor the refresh gave an access token.
    if ((currentAccessToken ?: "").isEmpty()) {
        return
    }

    val startTime = System.currentTimeMillis()
    val cal = Calendar.getInstance()
    cal.timeInMillis = startTime
    // The window starts at midnight 30 days back; on 15 March it starts at 14 February 00:00 and
    // ends at the end of today.
    cal.add(Calendar.DAY_OF_YEAR, -30)
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    cal.timeZone = TimeZone.getTimeZone("UTC")
    val start = cal.timeInMillis
    val end = AppUtils.endOfDayMillis(System.currentTimeMillis())

    // Calories and distance are aggregated together, so one request returns both per bucket.
    val measures = arrayListOf(
        ReadDataWithSessionReq.AggregateBy("com.google.calories.expended"),
        ReadDataWithSessionReq.AggregateBy("com.google.distance.delta")
    )
    // Buckets are split by session, so each result row belongs to one session.
    val bucket = ReadDataWithSessionReq.BucketBySession()
    val requestBody = ReadDataWithSessionReq(measures, bucket, start, end)
    LogUtils.log("readDataWithSessionReq ", f9.n_2().f(requestBody), viewModel.logTag)
    val authHeader = "Bearer ${currentAccessToken ?: ""}"
    viewModel.repository.readDataWithSession(
        authHeader,
        requestBody
    ).collect { res ->
        // A failed read has its own handling: a 401 disconnects Google Fit with the syncing message.
        if (res is app.interceptor.ErrorResult) return@collect HealthDataViewModel.handleReadSessionDataError(viewModel, res.error)
        handleResponse(viewModel, res) { hData: ReadDataWithSessionRes? ->
            hData?.let {
                hData.profile_id = profile.id
                // The insert runs on IO in viewModelScope, and -1 is posted only after it has been
                // emitted.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    HealthDataInsertCollector(viewModel, profile).emit(app.interceptor.SuccessResult(hData))
                    viewModel.progress.postValue(-1)
                }

            }
        }
    }
}
