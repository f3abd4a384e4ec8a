/*
 * Handles clicks for several BrowseFragment controls, picking the action from the type given at
 * construction. Types 0 to 3 step through a two-balloon walkthrough, and its end is stored as
 * APP_WALKTHROUGH true in preferences. Type 4 starts an open-goal workout and type 5 opens a
 * dialog in the fragment's child fragment manager. Any other value opens the device categories
 * screen. Types 4 and up to the default need fAConfig to be injected already.
 */
package app.browse;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.databinding.ActivitySignUpBinding;
import app.databinding.HomeBannerBinding;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.AnalyticsTracker;
import app.ui.KinomapDialogFragment;

import coroutines.e0_2;
import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import kotlin.Pair;

import gd.v_2;

public final class BrowseClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values outside 0 to 5 all take the default branch.
     */
    public final int type;
    public final BrowseFragment fragment;

    public BrowseClickListener(BrowseFragment browseFragment, int type) {
        this.type = type;
        this.fragment = browseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CardView cardView = null;
        BrowseFragment browseFragment = this.fragment;
        switch (type) {
            case 0: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                browseFragment.getMyDevicesBalloon().dismiss();
                // Leaving from the first balloon ends the walkthrough at once, while type 1 goes
                // on to the second balloon.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                return;
            }
            case 1: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                browseFragment.getMyDevicesBalloon().dismiss();
                // The second balloon is anchored below the card view. When binding is null,
                // cardView stays null before it is passed on.
                Balloon value = browseFragment.torvaRelBalloonFactory.getValue();
                ActivitySignUpBinding activitySignUpBinding = browseFragment.binding;
                if (activitySignUpBinding != null) {
                    cardView = (CardView) activitySignUpBinding.cardView;
                }
                v_2.i(cardView);
                value.showAlignBottom(cardView);
                return;
            }
            case 2: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                browseFragment.torvaRelBalloonFactory.getValue().dismiss();
                // Dismissing the second balloon stores the same APP_WALKTHROUGH flag as type 0.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                return;
            }
            case 3: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                browseFragment.torvaRelBalloonFactory.getValue().dismiss();
                w_2.a = true;
                HomeBannerBinding homeBannerBinding = browseFragment.getHomeBannerBinding();
                // Simulates a tap on the home banner button, and does nothing when the banner
                // binding or its button is absent.
                if (homeBannerBinding != null) {
                    View button = homeBannerBinding.button;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return;
            }
            case 4: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                AnalyticsTracker analyticsTracker = browseFragment.fAConfig;
                // A null fAConfig does not return normally; that path ends in throw null.
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent("OPEN_GOAL_START_WORKOUT_SCREEN");
                    // Hands a new InsertTestProgramSuspend to t.c_2.O together with e0_2.b. Its
                    // body inserts a test program row through the fragment's dao.
                    t.c_2.O(com.bumptech.glide.c_2.i(browseFragment), e0_2.b, 0, new InsertTestProgramSuspend(browseFragment, null), 2);
                    t.c_2.d0(com.bumptech.glide.d_2.c(new Pair("KEY_CONNECT_DEVICE", null)), browseFragment, "REQUEST_CONNECT_DEVICE");
                    // The action carries a null WorkOutDevicesDetailArg and targets the
                    // start-workout destination id.
                    StartWorkOutAction startWorkOutAction = new StartWorkOutAction();
                    x.g_2.v(browseFragment).k(startWorkOutAction);
                    return;
                }
                v_2.S("fAConfig");
                throw null;
            }
            case 5: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                KinomapDialogFragment kinomapDialogFragment = new KinomapDialogFragment();
                // Gives the dialog a way back to this fragment through a BrowseFragmentRef
                // wrapper.
                kinomapDialogFragment.browseHost = new BrowseFragmentRef(browseFragment);
                kinomapDialogFragment.k0(false);
                kinomapDialogFragment.n0(browseFragment.getChildFragmentManager(), (String) null);
                return;
            }
            default: {
                int mode = BrowseFragment.DEFAULT_MODE;
                v_2.l("this$0", browseFragment);
                AnalyticsTracker analyticsTracker = browseFragment.fAConfig;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent("TRAINING_PROGRAM_LIST_SCREEN");
                    // detailArg is a static shared field, so it is set to null before the
                    // navigation call in this branch.
                    ZenraRexDetailsFragment.detailArg = null;
                    x.g_2.v(browseFragment).i(R.id.action_browseFragment_to_deviceCategoriesFragment, null, null);
                    return;
                }
                v_2.S("fAConfig");
                throw null;
            }
        }
    }
}
