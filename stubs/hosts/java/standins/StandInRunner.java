package standins;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * The Android host for the start and the tests: Robolectric, with the stand-ins for the parts of
 * a device that the JVM lacks installed first (the Android Keystore).
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreProvider.install();
        BaseUrls.closedByDefault();
    }
}
