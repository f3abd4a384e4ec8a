package app.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;

/**
 * A view task run once the view is laid out (the same merged task as app.dispatch2.ViewTask; kind
 * picks the screen). Kind 4: on the Profile tab, while the in-app walkthrough is not finished
 * (APP_WALKTHROUGH false), show the profile balloon under the toolbar's profile picture; its Skip
 * finishes the walkthrough and its Next moves on (ProfileClickListener 5 and 6).
 */
public final class ShapeListener implements Runnable {
    public final View view;
    public final Fragment fragment;
    public final int kind;

    public ShapeListener(View view, Fragment fragment, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && !PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)) {
            ((ProfileFragment) fragment).getWalkthroughBalloon().showAlignBottom(view);
        }
    }
}
