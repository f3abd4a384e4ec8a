package app.util;

import com.fentera.skandikafitness.BuildConfig;

/** The app's debug switch AppUtils.isDebugEnabled reads: on in debug builds. */
public final class RuntimeFlags {
    public static boolean enabled = BuildConfig.DEBUG;

    private RuntimeFlags() {
    }
}
