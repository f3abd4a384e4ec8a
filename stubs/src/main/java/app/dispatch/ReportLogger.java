package app.dispatch;

import com.google.firebase.crashlytics.internal.Logger;

/** Stand-in name: Crashlytics' Logger (INSTANCE = getLogger(); debug = d, warn = w). */
public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();

    private ReportLogger() {
    }

    public void debug(String message) {
        Logger.getLogger().d(message, null);
    }

    public void warn(String message, Throwable cause) {
        Logger.getLogger().w(message, cause);
    }
}
