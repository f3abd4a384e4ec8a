package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.j_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import animation.AnimatorHolder;
import animator.AnimatorTask;
import assertions.Assertions;
import callbacks.CallbackHolder;
import checks.Intrinsics;
import app.dispatch.ControllerHost;
import controller.ControllerHostDelegate;
import app.dispatch.ControllerTask;
import app.dispatch.ControllerWrapper;
import app.dispatch.ItemPresenter;
import app.dispatch.ObserverCallbacks;
import app.dispatch.ObserverRegistry;
import app.dispatch.ObserverSet;
import lottie.ImageCache;
import lottie.LottieDrawableHolder;
import lottie.LottieResult;
import com.airbnb.lottie.LottieListener;
import lottie.ResultValue;
import objects.ObjectCleaner;
import objects.ObjectHolder;
import recreate.ActivityFlags;
import recreate.ActivityLifecycleCallbacks;
import recreate.ActivityRecreateReflection;
import requests.RequestConfig;
import requests.RequestError;
import requests.RequestOptions;
import requests.ResourceCloser;
import requests.ResultHandler;
import requests.TaskController;
import requests.TaskHolder;
import results.ResultSink;
import utils.Logger2;
import utils.StreamCloser;
import app.dispatch2.ViewTask;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

/**
 * Runnable that performs one of several small actions, chosen by its id, on the held object.
 */
public final class b_2 implements Runnable {
    /**
     * Selects the case in run(); x must be of the type that case casts to, or run() fails with
     * ClassCastException.
     */
    public final int s;
    public final Object x;

    public b_2(int i, Object obj) {
        this.s = i;
        this.x = obj;
    }

    /** Delivers the finished Lottie result to its success or failure listeners. */
    private final void a() {
        LottieResult lottieResult = (LottieResult) this.x;
        ResultValue resultValue = lottieResult.result;
        // Nothing is delivered while the result is still null.
        if (resultValue != null) {
            Object obj = resultValue.value;
            if (obj != null) {
                synchronized (lottieResult) {
                    // Listeners are called on a copy, so one that adds or removes listeners does
                    // not disturb this loop; the lock is still held while they run.
                    ArrayList arrayList = new ArrayList(lottieResult.successListeners);
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((LottieListener) arrayList.get(i2)).onResult(obj);
                    }
                }
                return;
            }
            // A null value means the result carries an exception instead.
            Throwable th = resultValue.exception;
            synchronized (lottieResult) {
                ArrayList arrayList2 = new ArrayList(lottieResult.failureListeners);
                // With no failure listener the error is only logged, not thrown.
                if (arrayList2.isEmpty()) {
                    Logger2.warning("Lottie encountered an error but no failure listener was added:", th);
                    return;
                }
                int size2 = arrayList2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((LottieListener) arrayList2.get(i3)).onResult(th);
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            int i = this.s;
            switch (i) {
                case 0:
                    ((ComponentActivity) this.x).invalidateOptionsMenu();
                    return;
                case 1:
                    l_2 fullyDrawnExecutor = (l_2) this.x;
                    // The pending task runs at most once; it is cleared only after it returns, so
                    // a task that throws stays pending.
                    if (fullyDrawnExecutor.x != null) {
                        fullyDrawnExecutor.x.run();
                        fullyDrawnExecutor.x = null;
                        return;
                    }
                    return;
                case 2:
                    n_2.b((n_2) this.x);
                    return;
                case 4:
                    ((ViewTask) this.x).perform();
                    return;
                case 5:
                    ControllerTask controllerTask = (ControllerTask) this.x;
                    // A cancelled task does nothing; otherwise the delegate must be in state 6
                    // before it is switched on or off to match the host.
                    if (!controllerTask.cancelled) {
                        Assertions.check(null, ((ControllerHost) controllerTask.host).delegate.state == 6);
                        boolean active = ((ControllerHost) controllerTask.host).isActive();
                        ControllerHostDelegate controllerHostDelegate = ((ControllerHost) controllerTask.host).delegate;
                        if (active) {
                            controllerHostDelegate.activate(true);
                        } else {
                            controllerHostDelegate.deactivate(true);
                        }
                        return;
                    }
                    return;
                case 6:
                    ((ItemPresenter) this.x).refresh();
                    return;
                case 7:
                    Set set = (LinkedHashSet) this.x;
                    int observerCount = ObserverRegistry.count;
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        ObserverSet observerSet = (ObserverSet) it.next();
                        observerSet.dispatchUpdate(observerSet);
                    }
                    return;
                case 9:
                    ((ObserverSet) this.x).dispatchRelease((ObserverSet) this.x);
                    return;
                case 10:
                    ObserverCallbacks.dispatch((ObserverCallbacks) this.x);
                    return;
                case 11:
                    ObjectCleaner.clean(((ObjectHolder) this.x).value);
                    return;
                case 12:
                    ((CallbackHolder) this.x).complete(null);
                    return;
                case 13:
                    ((ExecutorService) this.x).shutdown();
                    return;
                case 14:
                    ResultHandler resultHandler = (ResultHandler) this.x;
                    RequestOptions requestOptions = RequestConfig.defaults;
                    RequestError requestError = new RequestError(0, "Request is canceled", null);
                    resultHandler.callback.getClass();
                    return;
                case 15:
                    ((TaskController) this.x).stop();
                    return;
                case 16:
                    ((HandlerThread) this.x).quitSafely();
                    return;
                case 17:
                    ResourceCloser resourceCloser = (ResourceCloser) this.x;
                    synchronized (resourceCloser.lock) {
                        // The closed flag makes repeat runs no-ops; it is set only after every
                        // step succeeds, so a step that throws leaves it false.
                        if (!resourceCloser.closed) {
                            resourceCloser.target.clear();
                            resourceCloser.target.close();
                            resourceCloser.handle.release();
                            resourceCloser.listener.onClosed();
                            resourceCloser.closed = true;
                        }
                    }
                    return;
                case 18:
                    TaskHolder taskHolder = (TaskHolder) this.x;
                    // Passing true interrupts the task if it is already running.
                    taskHolder.future.cancel(true);
                    return;
                case 19:
                    ControllerWrapper controllerWrapper = (ControllerWrapper) this.x;
                    // Only state 2 is deactivated; other states are left alone.
                    if (controllerWrapper.delegate.state == 2) {
                        controllerWrapper.delegate.deactivate(false);
                        return;
                    }
                    return;
                case 21:
                    AnimatorHolder animatorHolder = (AnimatorHolder) this.x;
                    AnimatorTask animatorTask = animatorHolder.task;
                    // Cancelling and then clearing the task makes a second run a no-op.
                    if (animatorTask != null) {
                        animatorTask.cancel();
                        animatorHolder.task = null;
                        return;
                    }
                    return;
                case 22: {
                    Activity activity = (Activity) this.x;
                    Object flagsLock = ActivityFlags.lock;
                    // A finishing activity is never recreated.
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean recreated = false;
                        // From API 28 the plain recreate() is used directly.
                        if (sdkInt >= 28) {
                            Class threadClass = ActivityRecreateReflection.activityThreadClass;
                            activity.recreate();
                            recreated = true;
                        } else {
                            Class threadClass = ActivityRecreateReflection.activityThreadClass;
                            boolean isApi27 = sdkInt == 27;
                            Method relaunchMethod = ActivityRecreateReflection.requestRelaunchMethod;
                            // Without the hidden methods the activity is simply recreated below
                            if (!(isApi27 && relaunchMethod == null
                                    || ActivityRecreateReflection.performStopThreeParamsMethod == null
                                            && ActivityRecreateReflection.performStopTwoParamsMethod == null)) {
                                try {
                                    // A null token or main thread, or any error thrown here,
                                    // leaves recreated false so the plain recreate() below still
                                    // runs.
                                    Object token = ActivityRecreateReflection.tokenField.get(activity);
                                    if (token != null) {
                                        Object mainThread = ActivityRecreateReflection.mainThreadField.get(activity);
                                        if (mainThread != null) {
                                            Application application = activity.getApplication();
                                            ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks(activity);
                                            // The callbacks are registered before the relaunch,
                                            // and the second task is posted in the finally block
                                            // so it is queued even when the relaunch throws.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = ActivityRecreateReflection.mainHandler;
                                            handler.post(new j_2(callbacks, token, 2));
                                            try {
                                                if (isApi27) {
                                                    // The argument array must match the reflected
                                                    // method's parameter list; a mismatch throws and
                                                    // ends in the plain recreate() below.
                                                    relaunchMethod.invoke(mainThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                                } else {
                                                    // Below API 27 recreate() runs while the registered
                                                    // callbacks are in place.
                                                    activity.recreate();
                                                }
                                            } finally {
                                                handler.post(new j_2(application, callbacks, 3));
                                            }
                                            recreated = true;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                    // Falls back to a plain recreate below
                                }
                            }
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                }
                case 23:
                    Intrinsics.checkParameter("$transitioningViews", (ArrayList) this.x);
                    d1_2.a(4, (ArrayList) this.x);
                    return;
                case 24:
                    a0_2 fragment = (a0_2) this.x;
                    fragment.E0.U.b(fragment.S);
                    // The field is cleared after being passed on, so a later run passes null.
                    fragment.S = null;
                    return;
                case 25:
                    ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.x;
                    ProcessLifecycleOwner instance = ProcessLifecycleOwner.X;
                    Intrinsics.checkParameter("this$0", processLifecycleOwner);
                    // ON_PAUSE is sent only when x is zero; ON_STOP only when s is also zero and y
                    // shows the pause was sent, in this run or an earlier one.
                    if (processLifecycleOwner.x == 0) {
                        processLifecycleOwner.y = true;
                        processLifecycleOwner.U.e(androidx.lifecycle.o_2.ON_PAUSE);
                    }
                    if (processLifecycleOwner.s == 0 && processLifecycleOwner.y) {
                        processLifecycleOwner.U.e(androidx.lifecycle.o_2.ON_STOP);
                        processLifecycleOwner.S = true;
                        return;
                    }
                    return;
                case 26:
                    androidx.room.p_2 roomDatabaseHolder = (androidx.room.p_2) this.x;
                    // n is held, then the tracker's own lock, while the flags are reset and h is
                    // closed.
                    synchronized (roomDatabaseHolder.n) {
                        roomDatabaseHolder.g = false;
                        androidx.room.l_2 invalidationTracker = roomDatabaseHolder.i;
                        synchronized (invalidationTracker) {
                            Arrays.fill(invalidationTracker.b, false);
                            invalidationTracker.d = true;
                        }
                        Closeable closeable = roomDatabaseHolder.h;
                        if (closeable != null) {
                            closeable.close();
                            return;
                        }
                        return;
                    }
                case 27:
                    InputStream inputStream = (InputStream) this.x;
                    HashMap hashMap = ImageCache.cache;
                    StreamCloser.closeQuietly(inputStream);
                    return;
                case 28:
                    LottieDrawableHolder lottieDrawableHolder = (LottieDrawableHolder) this.x;
                    Semaphore semaphore = lottieDrawableHolder.semaphore;
                    ResultSink resultSink = lottieDrawableHolder.sink;
                    // Nothing happens while no sink is set.
                    if (resultSink != null) {
                        try {
                            // The permit is released on every path out of this block; errors other
                            // than interruption are rethrown after the release.
                            semaphore.acquire();
                            resultSink.submit(lottieDrawableHolder.drawable.snapshot());
                        } catch (InterruptedException ignored) {
                        } catch (Throwable th3) {
                            semaphore.release();
                            throw th3;
                        }
                        semaphore.release();
                        return;
                    }
                    return;
                default:
                    // Ids without a case of their own, such as 3, 8 and 20, land here, so x must
                    // then be a LottieResult.
                    a();
                    return;
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so ones such as the IOException from
            // close() in case 26 are rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable propagates
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
