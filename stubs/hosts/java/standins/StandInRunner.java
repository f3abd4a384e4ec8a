package standins;

import java.lang.reflect.Method;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

/**
 * The Android host for the start and the tests: Robolectric, with the stand-ins for the parts of
 * a device that the JVM lacks installed first (the Android Keystore), and the device's Bluetooth
 * (FitnessMachine.installBluetooth) in each test's Android environment.
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreProvider.install();
        BaseUrls.closedByDefault();
        // No Play Store here: the app's in-app review goes to the review library's FakeReviewManager.
        System.setProperty("review.host", "fake");
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Device.class;
    }

    /** Runs inside each test's Android environment, before the test: the device's Bluetooth. */
    public static class Device extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            FitnessMachine.installBluetooth(RuntimeEnvironment.getApplication());
        }
    }
}
