/*
 * Handles a finished PendingTask in one of two ways, picked by kind. For kind 1, the task result
 * is a push token. It is combined with a device value, the caller's language code and a formatted
 * UTC offset into an AddFcmDeviceReq, which is sent through the activity's HomeViewModel in a
 * background job. For any other kind, the result is review details that a ReviewManager uses to
 * launch a review flow on a TordeNixActivity. The first and second arguments must match the kind,
 * because onComplete casts them without checking.
 */
package app.dispatch

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.icu.util.TimeZone
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.fragment.app.t0_2
import cancel.CancelListener
import capture.AsyncSupport
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.fentera.fitness.models.request.AddFcmDeviceReq
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity
import concurrent.ResultFuture
import config.CaptureSettings
import config.CaptureStage
import config.MutableOptionStore
import config.TagBundle
import consumers.CompleterConsumer
import coroutines.DispatcherHolder
import app.dashboard2.FcmDeviceRegistration
import app.dashboard2.FcmTokenCallback
import events.DropReason
import exec.TaskFactory
import executors.ExecutorSource
import futures.CompleterAttacher
import futures.FutureCompleter
import listeners.ActivityListener
import com.fentera.fitness.utils.LogUtils as AppLog
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import results.ChainedFuture
import results.FailedFuture
import review.ReviewDetails
import review.ReviewFailure
import support.Diagnostics
import sync.GuardedSection
import tasks.PendingTask
import tasks.RunningTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskExecutorHolder
import tasks.TaskSource
import tordenix.MultiCallback as ReviewFlowCallback
import java.util.Collections

/**
 * A callback that performs one of several operations, chosen by [kind].
 *
 * @property kind Discriminates which operation this instance performs.
 * @property first Primary subject of the operation.
 * @property second Secondary subject of the operation.
 */
class TaskCallback(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : TaskCompleteListener {

    override fun onComplete(task: PendingTask) {
        // Kind 1 registers the push token, and every other kind runs the review flow.
        when (kind) {
            1 -> {
                // Kind 1 expects first to be a HomeActivity and second to be a String language
                // code; any other type throws ClassCastException here.
                val activity = first as HomeActivity
                val languageCode = second as String

                // If the token task fails, nothing happens: no request is built and nothing is
                // logged.
                if (task.isSuccessful()) {
                    // A null result passes this cast but then throws at the newToken!! below.
                    val newToken = task.result as String?
                    val oldToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, null)
                    val deviceId = com.bumptech.glide.d_2.A(activity)
                    // Only whether each token is present is logged, not the token values
                    // themselves.
                    AppLog.log(
                        "HomeActivity",
                        "new Token received = ${newToken != null}\n\nOld token stored = ${oldToken != null}"
                    )
                    val model: HomeViewModel = activity.homeViewModel()
                    val zone = TimeZone.getDefault()
                    val rawOffset = zone.rawOffset
                    // rawOffset is the zone's standard offset in milliseconds and leaves out
                    // daylight saving. For +5:30 it is 19800000, which gives hours 5 and minutes
                    // 330 % 60 = 30.
                    val hours = rawOffset / 3600000
                    val minutes = rawOffset / 60000 % 60
                    // The sign comes from rawOffset, and the digits use abs. So -12600000 gives
                    // hours -3 and minutes -30, which format as "-03:30", while the +5:30 case
                    // formats as "+05:30".
                    val timezone = String.format(
                        "%s%02d:%02d",
                        if (rawOffset >= 0) "+" else "-",
                        Math.abs(hours),
                        Math.abs(minutes)
                    )
                    val request: AddFcmDeviceReq
                    val callback: FcmTokenCallback
                    // Both branches build the same request. Only the last FcmTokenCallback
                    // argument differs: 0 when no token was stored, and 1 when one was.
                    if (oldToken == null) {
                        request = AddFcmDeviceReq(deviceId, newToken!!, languageCode = languageCode, timezone = timezone)
                        callback = FcmTokenCallback(newToken, activity, 0)
                    } else {
                        request = AddFcmDeviceReq(deviceId, newToken!!, languageCode = languageCode, timezone = timezone)
                        callback = FcmTokenCallback(newToken, activity, 1)
                    }
                    // The job runs on DispatcherHolder.background, and FcmDeviceRegistration
                    // receives the request, the view model and the callback chosen above.
                    AsyncSupport.launchJob(
                        com.bumptech.glide.d_2.E(model),
                        DispatcherHolder.background,
                        0,
                        FcmDeviceRegistration(request, model, callback, null),
                        2
                    )
                }
            }

            else -> {
                // Any kind other than 1 expects first to be a ReviewManager and second to be a
                // TordeNixActivity.
                val manager = first as com.google.android.play.core.review.ReviewManager
                val activity = second as TordeNixActivity

                if (task.isSuccessful()) {
                    val reviewInfo = task.result as ReviewDetails
                    val flow: RunningTask
                    flow = manager.launchReviewFlow(activity, reviewInfo) as RunningTask
                    // Two listeners watch the flow. This one is added without an executor, while
                    // the ActivityListener below runs on TaskExecutorHolder.mainThread.
                    flow.addOnCompleteListener(ReviewFlowCallback(0))
                    val listener = ActivityListener(8, activity)
                    flow.addOnCompleteListener(TaskExecutorHolder.mainThread, listener)
                } else {
                    // The activity is notified before the exception is read. Anything that is not
                    // a ReviewFailure makes the cast below throw.
                    activity.onReviewUnavailable()
                    val exception = task.exception
                    val errorCode = (exception as ReviewFailure).errorCode
                }
            }
        }
    }
}
