package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's start-activity-with-transition helper under the name the onboarding screens call it
 * by; the same helper as {@link d_2#J}.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {}

    public static void launch(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        d_2.J(activity, intent, enterAnim, exitAnim);
    }
}
