package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in name: AndroidX ViewCompat.hasOnClickListeners. */
public final class e0_2 {
    private e0_2() {}

    public static boolean a(View view) {
        return ViewCompat.hasOnClickListeners(view);
    }
}
