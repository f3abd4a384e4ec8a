package standins;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycle;

/**
 * The Android host for the start and the tests: Robolectric, with the stand-ins for the parts of
 * a device that the JVM lacks installed first (the Android Keystore; before each test, while the
 * package manager is fresh and before anything starts FirebaseApp, the push-token service
 * PushTokenService; in each test's Android environment the device's Bluetooth,
 * FitnessMachine.installBluetooth, and cameras, DeviceCamera.install). As the OS does when the
 * app's process ends, the activities a test opened are destroyed after it (each is on EventBus
 * until onDestroy, and a snackbar shown on it stays current in Material's static queue until its
 * view leaves the window).
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreProvider.install();
        BaseUrls.closedByDefault();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return ClosingLifecycle.class;
    }

    /** Keeps the activities created during a test and destroys those still alive after it. */
    public static final class ClosingLifecycle extends DefaultTestLifecycle {
        private final List<Activity> opened = new ArrayList<>();

        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            PushTokenService.install(RuntimeEnvironment.getApplication());
            FitnessMachine.installBluetooth(RuntimeEnvironment.getApplication());
            DeviceCamera.install(RuntimeEnvironment.getApplication());
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { opened.add(activity); }
                @Override public void onActivityStarted(Activity activity) {}
                @Override public void onActivityResumed(Activity activity) {}
                @Override public void onActivityPaused(Activity activity) {}
                @Override public void onActivityStopped(Activity activity) {}
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                @Override public void onActivityDestroyed(Activity activity) { opened.remove(activity); }
            });
        }

        @Override
        public void afterTest(Method method) {
            android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            for (Activity activity : new ArrayList<>(opened)) {
                Lifecycle.State state = activity instanceof LifecycleOwner
                        ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.CREATED;
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) activity.getWindowManager().removeViewImmediate(decor);
            }
            opened.clear();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            super.afterTest(method);
        }
    }
}
