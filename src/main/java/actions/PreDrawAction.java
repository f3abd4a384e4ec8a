package actions;

import android.view.View;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;

/**
 * The app's doOnPreDraw bodies that start a walkthrough balloon once its anchor is laid out (the
 * minifier merged them into one Runnable class; kind picks the screen). Kind 1: on Browse, the My
 * devices balloon opens under the programs card, unless the walkthrough was finished or skipped.
 */
public final class PreDrawAction implements Runnable {
    public final View anchor;
    public final Object fragment;
    public final int kind;

    public PreDrawAction(View anchor, Object fragment, int kind) {
        this.anchor = anchor;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                BrowseFragment browseFragment = (BrowseFragment) fragment;
                if (!PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)) {
                    browseFragment.getMyDevicesBalloon().showAlignBottom(anchor);
                }
                return;
            }
        }
    }
}
