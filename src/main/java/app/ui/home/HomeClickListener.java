/*
 * Handles clicks in the home walkthrough balloons. Every click dismisses the notification balloon.
 * Kind 0 then marks APP_WALKTHROUGH done. Other kinds try to show the announcement balloon above
 * the announcement layout and mark the walkthrough done only when that layout is missing or not
 * visible.
 */
package app.ui.home;

import android.view.View;

import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.skydoves.balloon.Balloon;

import coroutines.ButtonLoadingUtils;

import delegates.Lazy;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind; // 0 = finish walkthrough, other = show next balloon
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.notificationBalloonFactory.getValue().dismiss();
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                break;
            default:
                fragment.notificationBalloonFactory.getValue().dismiss();
                // Without a visible view, the walkthrough is marked done instead of moving on.
                if ((fragment.getAnnouncementLayout() != null && fragment.getAnnouncementLayout().getVisibility() == View.VISIBLE)) {
                    View cardAnnouncementHome2 = fragment.getAnnouncementLayout();
                    if (cardAnnouncementHome2 != null) {
                        Lazy lazy = fragment.announcementBalloonFactory;
                        // If the announcement balloon is already showing or
                        // ButtonLoadingUtils.isLoading is set, nothing is shown and the
                        // walkthrough stays unmarked, so a later click can try again.
                        if (!lazy.getValue().isShowing() && !ButtonLoadingUtils.isLoading) {
                            lazy.getValue().showAlignTop(cardAnnouncementHome2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the announcement layout is null or not VISIBLE.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                break;
        }
    }
}
