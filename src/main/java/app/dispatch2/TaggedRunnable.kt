package app.dispatch2

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.g_2
import androidx.fragment.app.q1_2
import androidx.fragment.app.t0_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.m_2
import androidx.room.n_2
import androidx.room.u_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.f0_2
import com.google.android.material.datepicker.i0_2
import com.google.firebase.messaging.FirebaseMessaging
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment
import com.fentera.skandikafitness.R
import app.common.CallbackTask
import app.common.SerialExecutor
import app.completion.CompletionHolder
import app.components.SetProvider
import app.components.SingleProvider
import app.concurrent.CompletableTask
import app.concurrent.PriorityTask
import app.dispatch.PhaseStep
import app.errors.Failures
import app.executors.Schedulers
import app.fitness.adapters.AgeRangeAdapter
import app.fitness.adapters.CategoryAdapter as BeldeVioCategoriesAdapter
import app.futures.ChainedFuture
import app.inject.Provider
import app.inject.ProviderListener
import app.instanceid.InstanceIdTask
import app.preview.AnimatorHolder
import app.preview.ControllerPhase
import app.preview.PreviewController
import app.preview.PreviewTracker
import app.priority.Priority
import app.profileinstall.AsyncHandlers
import app.profileinstall.ProfileInstallerRunnable
import app.registration.RegistrationService
import app.state.SelectionState
import jvminternal.IntRef as SelectedCategory
import app.sending.ForcedSender
import androidx.fragment.app.strictmode.Violation
import app.surface.SurfaceTask
import app.tasks.FutureUtils
import app.tasks.TaskHolder
import app.transport.TransportImpl
import app.transport.TransportRuntime
import app.ui.BeldeVioFilterDialog
import app.ui.ConnectedDevicesDialog
import app.util.Logger
import text.util.StringUtils
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable whose work is selected by [kind], operating on [first] and [second].
 */
class TaggedRunnable(val first:Any?, val kind:Int, val second:Any?)
    : Runnable {
    override fun run () {
        when (kind) {
            0 -> {
                val t = first as CameraStartTask;
                val s = second as CameraStateHolder;
                if (t. active. get()) {
                    val c = t. controller
                    val state = s. state as CameraState
                    // Any closing or released state stops the controller instead of starting it.
                    if (state != CameraState.CLOSING && state != CameraState.CLOSED &&
                        state != CameraState.RELEASING && state != CameraState.RELEASED) {
                        if ((state == CameraState.OPENING || state == CameraState.OPEN ||
                                state == CameraState.PENDING_OPEN) && ! c. running) {
                            val r = c. request as OpenRequest;
                            c. setPhase (ControllerPhase.IDLE);
                            val list = ArrayList<Any?>()
                            val future = FutureUtils.transform(
                                ChainedFuture.from(FutureUtils.toFuture(SurfaceTask(c, r, list, 1)))
                                    .thenAsync(PhaseStep(3, c), Schedulers.direct()),
                                PhaseStep(15, c),
                                Schedulers.direct()
                            )
                            // The future is stored before running is set, so whoever sees running
                            // also finds the pending future.
                            c. pendingFuture = future
                            FutureUtils.addCallback(future, CallbackTask(c, list, r, 9), Schedulers.direct())
                            c. running = true
                        }
                    } else {
                        c. setPhase (ControllerPhase.IDLE);
                        if (c. running) {
                            c. running = false;
                            c. stop()
                        }
                    }
                }
            }
            2 -> {
                Failures.report(first)
                throw NullPointerException()
            }
            3 -> {
                Failures.report(first)
                throw NullPointerException()
            }
            4 -> {
                val c = first as PreviewController
                val h = second as TaskHolder;
                c. owner. surfaces. add (h)
            }
            5 -> {
                val s = first as AnimatorHolder
                val h = second as TaskHolder;
                s.surfaceCallback.apply {
                    this.reset();
                    this.requestHolder = h;
                    val sz = h.size;
                    this.surfaceSize = sz;
                    this.surfaceReady = false;
                    // Without a usable surface, the holder gets the requested size so the next
                    // surface is created at that size.
                    if (! hasValidSurface())
                    {
                        Logger.log("SurfaceViewImpl", "Wait for new Surface creation.");
                        this.view.surfaceView.holder.setFixedSize(sz. width, sz. height)
                    }
                }
            }
            6 -> {
                val fs = first as PreviewTracker
                val fsel = second as TaskHolder
                val fx = fs.currentHolder;
                // The identity check clears the tracker only when the finished holder is the
                // current one, so a newer holder is left in place.
                if (fx != null && fx === fsel)
                {
                    fs.currentHolder = null;
                    fs. pendingSurface = null
                };
                // Any pending task is cancelled whether or not the holder matched.
                val task = fs.pendingTask
                if (task != null) {
                    task. cancel (); fs. pendingTask = null
                }
            }
            8 ->
            {
                val h = first as androidx.core.content.res.ResourcesCompat.FontCallback;
                val a = second as Typeface;
                h. onFontRetrieved(a)
            }
            9 -> {
                val t = first as g_2
                val c = second as q1_2;

                t.b()
                if (t0_2.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation ${c} has completed")
                }
            }
            11 -> {
                val e= first as String; val x = second as Violation;

                // The violation is logged and then rethrown, so PENALTY_DEATH ends the thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${e}", x);
                throw x
            }
            12 -> {
                val t = first as ProfileInstallerInitializer
                val c = second as Context;
                val s = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AsyncHandlers.create(
                    Looper.getMainLooper()
                ) else Handler(Looper.getMainLooper()); val r =
                Random().nextInt(kotlin.math.max(1000, 1))
                    // Random().nextInt(1000) gives 0 to 999, so the delay falls between 5000 and
                    // 5999 ms. For example, r = 420 posts after 5420 ms.
                    s. postDelayed(ProfileInstallerRunnable(c, 0), (r + 5000).toLong())
            }
            13 -> {
                val tb = first as u_2;
                val ta = second as Array<String>;
                val tableh = tb. b;
                val table2 = ta. copyOf();

                // Iteration holds the lock on tableh.k so the map cannot change mid-loop. Each
                // entry receives the same copy of the table names.
                synchronized (tableh. k) {
                    val iterator = tableh. k. iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>;
                        val key = entry.key as m_2;
                        val v = entry.value as n_2;
                        if (! key.a ())
                            v.b(table2)
                    }
                }
            }
            14 -> {
                val r = first as Runnable;
                val p = second as SerialExecutor

                try{ r. run () }
                finally{ p. scheduleNext() }
            }
            15 -> {
                val t = first as JobInfoSchedulerService
                val p = second as JobParameters;

                // false tells JobScheduler not to reschedule this job.
                t.jobFinished(p, false)
            }
            16 -> {
                val t = first as f0_2;
                val c = second as String;
                val layout = t.s;
                val ct = layout.context;
                val r1 = R.string.mtrl_picker_invalid_format;
                val r2 = R.string.mtrl_picker_invalid_format_use;
                val r3 = R.string.mtrl_picker_invalid_format_example;
                val dif = ct.getString(r1);
                // Non-breaking spaces keep the expected format and the example date from being
                // split across lines in the error text.
                val diu = String.format(ct.getString(r2), c. replace(' ', '\u00a0'));
                val dix = ct.getString(r3);
                val dixu = String.format(
                    dix, t. x.format(
                        Date(
                            i0_2.d()
                                .getTimeInMillis()
                        )
                    ). replace(' ', '\u00a0')
                );
                // The error shows three lines: the invalid-format message, the expected format and
                // an example built from the current date.
                layout. error = ("$dif\n$diu\n$dixu")
                val r = t. W. error;
                t.X. s = (r);
                t.V.a()
            }
            17 -> {
                val t = first as SingleProvider
                val p = second as Provider
                val former = t.value;

                // A value other than UNSET means a provider was already stored, and a second call
                // is rejected before any state changes.
                if (former !== SingleProvider.UNSET)
                    throw IllegalStateException("provide() can be called only once.")
                else {
                    val sl :ProviderListener?
                    synchronized (t){
                        sl = t.listener;
                        t.listener = null;
                        t.value = p
                    }
                    sl!!.onAvailable(p)
                }
            }
            18 -> {
                val t = first as SetProvider
                val p = second as Provider;
                // Checking resolved and adding to pending under one lock means a provider is
                // either queued or resolved, never dropped between the two.
                synchronized (t){
                    val resolved = t.resolved
                    if (resolved == null){
                        t.pending.add(p)
                    } else {
                        resolved.add(p.get())
                    }
                }
            }
            20 ->
            {
                val pt = first as PriorityTask;
                var r = second as Runnable;
                val p = pt. priority;
                val tp = pt. threadPolicy;

                Process.setThreadPriority(p);
                // A null thread policy leaves the current StrictMode policy unchanged. The
                // priority is always applied before r runs.
                tp?.let{ th -> StrictMode.setThreadPolicy(th) };
                r.run()
            }
            21 -> {
                val t = first as Callable<*>;
                val sth = second as CompletionHolder;
                // Exceptions from call are routed to fail rather than thrown to the executing
                // thread.
                try {
                    val result = t. call ()
                    (sth. completer as CompletableTask).complete(result)
                } catch (e: Exception) {
                    (sth. completer as CompletableTask).fail(e)
                }
            }
            22 -> {
                val ff = first as ForcedSender
                val fs = second as CountDownLatch
                try {
                    val t = ff. transport;
                    val p = Priority.HIGHEST;

                    if (t !is TransportImpl) {
                        val tag = c_2.l("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(
                                tag,
                                String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    t
                                )
                            )
                        }
                    } else {
                        val tx = t.factory.newEvent(p);
                        // Scheduling happens only for a TransportImpl. Any other transport just
                        // logs a warning when WARN logging is enabled.
                        TransportRuntime.getInstance().scheduler.schedule(tx, 1)
                    }
                } catch (e :SQLException){
                    // SQLException is ignored
                }
                // This sits outside the try, so an SQLException while scheduling still releases
                // the waiting latch.
                fs. countDown()
            }
            24 -> {
                val t = first as FirebaseMessaging;
                val r = second as RegistrationService

                // Success and failure both go to the RegistrationService, so the caller sees
                // exactly one outcome.
                try{ r.onSuccess(t.a()) } catch (e:Exception){ r.onFailure(e) }
            }
            25 -> {
                val t = first as InstanceIdTask;
                val r = second as RegistrationService

                try{ r.onSuccess(t.compute()) } catch (e:Exception){ r.onFailure(e) }
            }
            26 -> {
                val o = first as SelectionState;
                var f = second as EditProfileFragment;

                val selected = o.selectedIndex
                if (selected != null) {
                    // The selected index is passed first, then passed again or moved two further
                    // below.
                    f. binding. ageRangeList. l0((selected as Number).toInt())
                    val count = (f. binding. ageRangeList. adapter as AgeRangeAdapter).a()
                    val manager = f. binding. ageRangeList. layoutManager as LinearLayoutManager
                    // Aims two rows past the selection. When that reaches the item count, it falls
                    // back to the selection itself. For example, selected 3 with count 5 gives
                    // target 5 >= 5, so 3 is used.
                    val target = (o.selectedIndex as Number).toInt() + 2
                    if (target >= count) {
                        f. binding. ageRangeList. l0((o.selectedIndex as Number).toInt())
                    } else {
                        f. binding. ageRangeList. l0(target)
                    }
                }
            }
            27 -> {
                val i = first as Editable?
                val f = second as BeldeVioFragment

                val x = (if (i != null) StringUtils.normalize(i) else null).toString();
                f. viewModel.filter.deviceQuery = x;
                // loadMode is set before resetAndLoad so the reload runs in mode 1.
                f.loadMode = 1;
                f. resetAndLoad(1)
            }
            28 -> {
                val c = first as SelectedCategory;
                val f = second as BeldeVioFilterDialog

                // -1 means no category is selected, and nothing is done.
                if (c. value != -1) {
                    (f. binding?. categoriesList as RecyclerView?)?. l0(c.value);
                    val adapter = (f. binding?. categoriesList as RecyclerView?)?. adapter
                    val count = (adapter as BeldeVioCategoriesAdapter).a()
                    val selected = c. value
                    // Same rule as the age list: selected + 2 is used only while it stays below
                    // the adapter count.
                    if (selected.plus(2) >= count){
                        (f. binding?. categoriesList as RecyclerView?)?. l0(selected)
                    } else{
                        (f. binding?. categoriesList as RecyclerView?)?. l0(selected.inc().inc())
                    }
                }
            }
            else -> {
                val vp = first as ViewParent;
                val f1 = second as ConnectedDevicesDialog;
                val ila = vp as ViewGroup;
                val p = ila. layoutParams
                val w = f1. v(). getDimensionPixelSize(R.dimen._400sdp);
                // The dialog is narrowed to the _400sdp width only when it is wider than that and
                // already has a height, and the height is then set to _300sdp.
                if (ila. width > w && ila. height > 0){
                    p. width = w;
                    val h = f1. v(). getDimensionPixelSize(R.dimen._300sdp);
                    p. height = h;
                    ila. layoutParams = p
                }
            }
        }
    }
}
