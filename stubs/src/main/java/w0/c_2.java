package w0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in name: AndroidX ContextCompat.getDrawable (b). */
public final class c_2 {
    private c_2() {}

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
