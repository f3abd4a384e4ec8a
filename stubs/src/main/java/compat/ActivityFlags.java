package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Stand-in name: AndroidX ContextCompat as the decompile calls it. lock / LOCK are its class-init
 * lock, read and never used by the callers (the library's field is private).
 */
public final class ActivityFlags {
    private ActivityFlags() {}

    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
