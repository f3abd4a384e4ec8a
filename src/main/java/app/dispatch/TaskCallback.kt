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
import androidx.fragment.app.q1_2
import androidx.fragment.app.t0_2
import cancel.CancelListener
import capture.AsyncSupport
import capture.CameraRuntime
import capture.CaptureBundle
import capture.CaptureRequestBuilder
import capture.FutureCanceller
import capture.StillImageCapture
import capture.TakePictureRequest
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
import app.dashboard2.NotificationCollector as FcmTokenCallback
import events.DropReason
import exec.TaskFactory
import executors.ExecutorSource
import futures.CompleterAttacher
import futures.FutureCompleter
import handlers.CaptureResultHandler
import listeners.ActivityListener
import com.fentera.fitness.utils.LogUtils as AppLog
import messaging.IntentHandler
import messaging.PendingRequests
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import preview.TextureSurfaceView
import providers.ProviderInitCallback
import quirks.QuirkRegistry
import quirks.RotationOverrideQuirk
import registry.Registrant
import registry.Registry
import results.ChainedFuture
import results.FailedFuture
import review.ReviewDetails
import review.ReviewFailure
import startup.InitTask
import store.EventStore
import support.Diagnostics
import sync.GuardedSection
import tasks.PendingTask
import tasks.RunningTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskExecutorHolder
import tasks.TaskSource
import upload.DroppedEventRecorder
import upload.EventUploader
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
) : CompleterAttacher, CancelListener, GuardedSection, Registrant, TaskCompleteListener, TaskContinuation {

    /**
     * Registers the registry with both delegates.
     *
     * @param registry The registry to register.
     */
    override fun register(registry: Registry) {
        // Both casts happen before either registration, so a wrong type fails before the registry
        // is touched. The first delegate registers before the second.
        val firstRegistrant = first as Registrant
        val secondRegistrant = second as Registrant
        firstRegistrant.register(registry)
        secondRegistrant.register(registry)
    }

    /**
     * Runs the guarded event store work.
     *
     * @return The result of the operation.
     */
    override fun run(): Any? {
        // Kind 8 deletes the given events. Every other kind records per-key drop counts.
        when (kind) {
            8 -> {
                val uploader = first as EventUploader
                val events = second as Iterable<*>
                val eventStore = uploader.eventStore
                // With no ids, nothing is compiled or run. Both paths return null.
                if (events.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.inClause(events)
                    eventStore.database().compileStatement(statement).execute()
                }
                return null
            }

            else -> {
                val uploader = first as EventUploader
                val counts = second as Map<*, *>
                for (entry in counts.entries) {
                    // Each count must be an Int. It is widened to Long, and any other value type
                    // throws.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    val healthStore = uploader.healthStore
                    // One transaction per entry, and every key is recorded with the same drop
                    // reason.
                    healthStore.inTransaction(DroppedEventRecorder(count, key, reason))
                }
                return null
            }
        }
    }

    override fun onComplete(task: PendingTask) {
        // Kind 0 forwards the intent, kind 1 registers the push token, and every other kind runs
        // the review flow.
        when (kind) {
            0 -> {
                val intentHandler = first as IntentHandler
                val intent = second as Intent
                intentHandler.handle(intent)
            }

            1 -> {
                val activity = first as HomeActivity
                val languageCode = second as String

                // A failed token task does nothing: no log, no request.
                if (task.isSuccessful()) {
                    val newToken = task.result as String?
                    val oldToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, null)
                    val deviceId = com.bumptech.glide.d_2.A(activity)
                    AppLog.log(
                        "HomeActivity",
                        "new Token received = ${newToken != null}\n\nOld token stored = ${oldToken != null}"
                    )
                    val model: HomeViewModel = activity.homeViewModel()
                    val zone = TimeZone.getDefault()
                    val rawOffset = zone.rawOffset
                    val hours = rawOffset / 3600000
                    // With a negative offset both parts come out negative, so the sign is taken
                    // from rawOffset and the digits from abs. For -19800000 ms, hours is -5 and
                    // minutes is -330 % 60 = -30, giving "-05:30". For 20700000 ms it gives
                    // "+05:45". rawOffset leaves out daylight saving.
                    val minutes = rawOffset / 60000 % 60
                    val timezone = String.format(
                        "%s%02d:%02d",
                        if (rawOffset >= 0) "+" else "-",
                        Math.abs(hours),
                        Math.abs(minutes)
                    )
                    val request: AddFcmDeviceReq
                    val callback: FcmTokenCallback
                    // Both branches build the same request. Only the last FcmTokenCallback
                    // argument differs: 0 when no token was stored before, 1 otherwise.
                    if (oldToken == null) {
                        // A successful task that yields a null token throws here, before any job
                        // is launched.
                        request = AddFcmDeviceReq(deviceId, newToken!!, languageCode = languageCode, timezone = timezone)
                        callback = FcmTokenCallback(newToken, activity, 0)
                    } else {
                        request = AddFcmDeviceReq(deviceId, newToken!!, languageCode = languageCode, timezone = timezone)
                        callback = FcmTokenCallback(newToken, activity, 1)
                    }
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
                val manager = first as com.google.android.play.core.review.ReviewManager
                val activity = second as TordeNixActivity

                if (task.isSuccessful()) {
                    val reviewInfo = task.result as ReviewDetails
                    val flow: RunningTask
                    flow = manager.launchReviewFlow(activity, reviewInfo) as RunningTask
                    flow.addOnCompleteListener(ReviewFlowCallback(0))
                    val listener = ActivityListener(8, activity)
                    flow.addOnCompleteListener(TaskExecutorHolder.mainThread, listener)
                } else {
                    activity.onReviewUnavailable()
                    val exception = task.exception
                    val errorCode = (exception as ReviewFailure).errorCode
                }
            }
        }
    }

    override fun then(task: PendingTask): Any {
        val requests = first as PendingRequests
        val key = second as String
        // The entry is removed under the lock on the request map. The same task is returned so the
        // chain carries its outcome unchanged.
        synchronized(requests) {
            requests.inFlight.remove(key)
            return task
        }
    }

    /**
     * Ends the animator when its operation is canceled.
     */
    override fun onCancel() {
        val animator = first as Animator
        val operation = second as q1_2
        animator.end()
        if (t0_2.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }

    /**
     * Hands the completer to the operation and returns a tag describing it.
     */
    override fun attachCompleter(completer: FutureCompleter): String {
        // Kind 1 has no branch here and falls through to the surface case.
        when (kind) {
            0 -> {
                val session = first as StillCaptureSession
                val builder = second as CaptureRequestBuilder
                builder.addCallback(StillCaptureCallback(session, completer))
                return "submitStillCapture"
            }

            2 -> {
                val runtime = first as CameraRuntime
                val context = second as Context
                val executor = runtime.executor
                // The start time is taken before the work is queued, so queueing delay counts
                // toward it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(InitTask(runtime, context, executor, completer, elapsedRealtime, 1))
                return "CameraX initInternal"
            }

            3 -> {
                val capture = first as StillImageCapture
                val request = second as TakePictureRequest
                // The image listener is installed before the capture is prepared and before any
                // request is submitted.
                capture.imageReader.setListener(DispatchAction(2, completer), ExecutorSource.main())
                capture.prepareCapture()
                Diagnostics.logDebug("ImageCapture", "issueTakePicture")
                val list = ArrayList<CaptureSettings>()
                // Validation failures become a failed future instead of a throw, so they reach the
                // completer through the same callback as capture results.
                val future: ResultFuture = run buildRequests@{
                    val bundle: CaptureBundle
                    val tagKey: String?
                    if (capture.processingReader != null) {
                        bundle = capture.resolveBundle(com.bumptech.glide.d_2.f0())
                        val stages = bundle.stages
                        if (stages == null) {
                            val e = IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            return@buildRequests FailedFuture(e)
                        }
                        // More than one stage needs a capture processor, and the stage count may
                        // never exceed maxStages.
                        if (capture.captureProcessor == null && stages.size > 1) {
                            val e = IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                            return@buildRequests FailedFuture(e)
                        }
                        if (stages.size > capture.maxStages) {
                            val e = IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                            return@buildRequests FailedFuture(e)
                        }
                        capture.processingReader.setBundle(bundle)
                        val reader = capture.processingReader
                        val executor = ExecutorSource.direct()
                        val action = DispatchAction(8, request)
                        // The executor and callback are set together under the reader's lock, so
                        // they are always updated as a pair.
                        synchronized(reader.lock) {
                            reader.callbackExecutor = executor
                            reader.callback = action
                        }
                        tagKey = capture.processingReader.tagKey
                    } else {
                        bundle = capture.resolveBundle(com.bumptech.glide.d_2.f0())
                        val stages = bundle.stages
                        if (stages == null) {
                            val e = IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            return@buildRequests FailedFuture(e)
                        }
                        // Without a processing reader, only a single stage is allowed.
                        if (stages.size > 1) {
                            val e = IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                            return@buildRequests FailedFuture(e)
                        }
                        tagKey = null
                    }
                    @Suppress("UNCHECKED_CAST")
                    for (stage in bundle.stages as List<CaptureStage>) {
                        val builder = CaptureRequestBuilder()
                        val settings = capture.captureSettings
                        builder.templateType = settings.templateType
                        builder.addOptions(settings.options)
                        builder.addCallbacks(Collections.unmodifiableList(capture.sessionBuilder.callbacks))
                        builder.addSurface(capture.deferredSurface)
                        // Rotation and quality are set only for format 256.
                        if (capture.imageFormat() == 256) {
                            // Rotation is left out on devices with the override quirk.
                            val applyRotation = QuirkRegistry.quirks.get(RotationOverrideQuirk::class.java) == null
                            if (applyRotation) {
                                (builder.options as MutableOptionStore).insert(CaptureSettings.ROTATION, request.rotation)
                            }
                            (builder.options as MutableOptionStore).insert(CaptureSettings.QUALITY, request.quality)
                        }
                        // Per-stage options are added after the shared settings and the rotation
                        // and quality values.
                        builder.addOptions(stage.settings.options)
                        if (tagKey != null) {
                            (builder.tags as TagBundle).tags.put(tagKey, 0)
                        }
                        builder.addCallback(capture.metadataCallback)
                        list.add(builder.build())
                    }
                    capture.submitRequests(list)
                }
                // The capture result, success or failure, is handled on the capture executor and
                // settles the completer.
                AsyncSupport.addCallback(future, CaptureResultHandler(capture, completer, 6), capture.executor)
                // Cancelling the completer's future cancels the submitted requests. If that future
                // is null, no link is made.
                val canceller = FutureCanceller(future, 0)
                val executor = ExecutorSource.direct()
                val completerFuture = completer.future
                if (completerFuture != null) {
                    completerFuture.addListener(canceller, executor)
                }
                return "takePictureInternal"
            }

            4 -> {
                val surface = first as SettableSurface
                val size = second as Size
                surface.completer = completer
                // The hash code is included so that tags from different surfaces of the same size
                // can be told apart.
                return "SettableFuture size: " + size + " hashCode: " + surface.hashCode()
            }

            5 -> {
                val provider = first as androidx.camera.lifecycle.d_2
                val runtime = second as CameraRuntime
                // The provider's init future is chained while holding provider.a, so the callback
                // is attached under that lock.
                synchronized(provider.a) {
                    AsyncSupport.addCallback(
                        ChainedFuture.from(provider.c).then(DispatchAction(2, runtime), ExecutorSource.direct()),
                        ProviderInitCallback(provider, completer, runtime, 8),
                        ExecutorSource.direct()
                    )
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            else -> {
                val view = first as TextureSurfaceView
                val surface = second as Surface
                Diagnostics.logDebug("TextureViewImpl", "Surface set on Preview.")
                // The completer is settled through the consumer once the request is done with the
                // surface.
                view.request.provideSurface(surface, ExecutorSource.direct(), CompleterConsumer(3, completer))
                return "provideSurface[request=" + view.request + " surface=" + surface + "]"
            }
        }
    }
}
