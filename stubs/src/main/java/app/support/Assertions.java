package app.support;

import android.app.Application;
import android.content.Context;

/** Stand-in name: Hilt's Contexts, as the decompiled application module calls it. */
public final class Assertions {
    private Assertions() {}

    public static Application getApplication(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
