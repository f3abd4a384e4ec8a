package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in name: AndroidX ContextCompat.getDrawable. */
public final class ContextCompat {
    private ContextCompat() {}

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
