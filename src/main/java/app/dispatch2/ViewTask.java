package app.dispatch2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.more.MoreFragment;

/**
 * The app's merged view tasks, run once the view is laid out (OneShotPreDrawListener) and by
 * androidx.activity.b_2 kind 4 through perform(). Kind 3: on the More tab, while the in-app
 * walkthrough is not finished (APP_WALKTHROUGH false), show the language balloon under the
 * language card; its Skip finishes the walkthrough and its Next moves on to the account balloon.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final Fragment fragment;
    public final int kind;

    public ViewTask(View view, Fragment fragment, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        perform();
    }

    public final void perform() {
        if (kind == 3) {
            if (!PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)) {
                ((MoreFragment) fragment).getLanguageBalloon().showAlignBottom(view);
            }
        }
    }
}
