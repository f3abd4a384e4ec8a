/*
 * Routes clicks from several profile-screen views to one fragment, choosing the action by the type
 * code given at construction. Types 0 to 4 log an analytics event through the fragment's tracker
 * and then navigate to a screen. Types 5 and 7 dismiss a walkthrough balloon and store true under
 * APP_WALKTHROUGH. Type 6 and every other code dismiss a balloon and forward the tap to the bottom
 * bar's next button. UserProfileBindingCoroutine wires codes 5 to 8 onto the Skip and Next views
 * of the two balloons.
 */
package app.profile;

import android.view.View;

import app.databinding.HomeBannerBinding;

import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;
import com.fentera.skandikafitness.R;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import app.util.MessageUtils;

import lang.util.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 7, such as 8, falls to the default branch of onClick.
     */
    public final int type;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.type = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // The event is logged before navigation, so it is recorded even if the navigate
                // call then throws.
                profileFragment.getFAConfig().logEvent("HEALTH_CONNECTION_SCREEN");
                MessageUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_healthDataFragment, null, null);
                return;
            case 1:
                int i3 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.getFAConfig().logEvent("ACCOUNT_SETTING_SCREEN");
                MessageUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_accountSettingsFragment, null, null);
                return;
            case 2:
                int i4 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.getFAConfig().logEvent("ACTIVITIES_LIST_SCREEN");
                MessageUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_myActivityFragment, null, null);
                return;
            // Uses the same event name and destination as case 2, so both views lead to the same
            // activity list.
            case 3:
                int i5 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.getFAConfig().logEvent("ACTIVITIES_LIST_SCREEN");
                MessageUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_myActivityFragment, null, null);
                return;
            case 4:
                int i6 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.getFAConfig().logEvent("FAVOURITE_TRAINING_PROGRAM_SCREEN");
                MessageUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_myFavouritesFragment, null, null);
                return;
            case 5:
                int i7 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // Skip on the profile balloon: after dismissing it, true is written under
                // APP_WALKTHROUGH in the preferences returned by getPreferences, and no click is
                // forwarded.
                profileFragment.getWalkthroughBalloon().dismiss();
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                return;
            case 6:
                int i8 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.getWalkthroughBalloon().dismiss();
                // The bottom bar can be null; in that case only the dismissal happens.
                HomeBannerBinding bottomBar = profileFragment.getBottomBar();
                View nextView = bottomBar != null ? bottomBar.nextButton : null;
                if (nextView != null) {
                    // performClick runs the next button's own listener, so this path reuses
                    // whatever that button does.
                    nextView.performClick();
                    return;
                }
                return;
            case 7:
                int i9 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // healthDataBalloonFactory.getValue() is the same balloon whose Skip view
                // UserProfileBindingCoroutine wires to this case, so case 7 mirrors case 5 for
                // that balloon.
                profileFragment.healthDataBalloonFactory.getValue().dismiss();
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                return;
            default:
                // Code 8 lands here; it mirrors case 6 but dismisses the health-data balloon.
                int i10 = ProfileFragment.initialValue;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                profileFragment.healthDataBalloonFactory.getValue().dismiss();
                HomeBannerBinding bottomBar2 = profileFragment.getBottomBar();
                View nextView2 = bottomBar2 != null ? bottomBar2.nextButton : null;
                if (nextView2 != null) {
                    nextView2.performClick();
                    return;
                }
                return;
        }
    }
}
