package k1;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Stand-in name: AndroidX ImageViewCompat, whose setImageTintList the decompile calls c. */
public final class f_2 {
    private f_2() {}

    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
