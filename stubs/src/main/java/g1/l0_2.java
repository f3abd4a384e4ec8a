package g1;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in name: AndroidX ViewCompat.getTransitionName. */
public final class l0_2 {
    private l0_2() {}

    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
