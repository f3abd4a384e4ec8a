package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in name: AndroidX ViewCompat.postOnAnimation. */
public final class ViewAnimator {
    private ViewAnimator() {}

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
