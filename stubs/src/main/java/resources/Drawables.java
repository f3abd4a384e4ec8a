package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in name: AndroidX ContextCompat.getDrawable, called by the decompiled Kotlin as Drawables.get. */
public final class Drawables {
    private Drawables() {}

    public static Drawable get(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
