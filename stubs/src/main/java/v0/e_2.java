package v0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in name: AndroidX ContextCompat: the field a is its class-init lock, read and never used
 * (the library's field is private); a(context, permission) is checkSelfPermission.
 */
public final class e_2 {
    private e_2() {}

    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
