package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in name: AndroidX ContextCompat.getColor. */
public final class ColorResolver {
    private ColorResolver() {}

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
