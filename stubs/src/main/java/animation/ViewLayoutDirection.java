package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in name: AndroidX ViewCompat.getLayoutDirection. */
public final class ViewLayoutDirection {
    private ViewLayoutDirection() {}

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
