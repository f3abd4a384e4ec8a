package app.profileinstall;

import android.os.Handler;
import android.os.Looper;

/** Stand-in name: ProfileInstaller's API-28 shim, the platform's Handler.createAsync. */
public final class AsyncHandlers {
    private AsyncHandlers() {}

    /** Handler.createAsync */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
