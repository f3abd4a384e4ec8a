package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in name: AndroidX ViewCompat.setImportantForAccessibility. */
public final class f0_2 {
    private f0_2() {}

    public static void s(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
