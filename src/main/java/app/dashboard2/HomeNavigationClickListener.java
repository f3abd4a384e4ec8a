/*
 * Serves as the click handler for many of HomeActivity's header, tab and panel controls, with
 * destinationIndex, fixed at construction, selecting the action. 0 forwards to the activity
 * header, and 1 to 5 forward to the fragment currently shown in the navigation host. 6 to 10
 * switch bottom tabs, 11 opens notifications, and 12 and every other value toggle between the
 * announcement and secondary panels. The tab cases read the selection flags that
 * DashboardNavListener sets, and case 11 writes savedPagerPosition for that listener to restore.
 */
package app.dashboard2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;

import app.base.BaseFragment;
import app.databinding.HomeBannerBinding;
import app.databinding.VariantBinding;
import camera.DevicePicker;

import java.util.List;

public final class HomeNavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 each have their own case. Any other value, negative ones included, takes the
     * default branch.
     */
    public final int destinationIndex;
    public final HomeActivity activity;

    public HomeNavigationClickListener(HomeActivity homeActivity, int index) {
        this.destinationIndex = index;
        this.activity = homeActivity;
    }
    @Override
    public final void onClick(View view) {
        // This stays null unless the whole chain to the host's fragment list succeeds. When it
        // stays null, the fragment-forwarding cases do nothing.
        androidx.fragment.app.Fragment currentFragment = null;
        // Every case returns or throws from inside its block, so no case falls through to the
        // next.
        switch (this.destinationIndex) {
            case 0: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // Case 0 delegates with no lookup or state check of its own.
                activity.onHeaderClick();
                return;
            }
            case 1: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // The host is looked up by container id on each click. A missing fragment gives
                // null, and a fragment in that container that is not a NavHostFragment throws
                // ClassCastException here.
                NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
                androidx.fragment.app.FragmentManager fragmentManager;
                List fragments;
                if (navHost != null && (fragmentManager = navHost.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
                    // Only index 0 of the child list receives the event, even when there are
                    // several children. An empty list throws IndexOutOfBoundsException.
                    currentFragment = (androidx.fragment.app.Fragment) fragments.get(0);
                }
                // Only BaseFragment subclasses receive the action; any other fragment lets the
                // click pass with no effect.
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onLeftActionClick();
                    return;
                }
                return;
            }
            case 2: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
                androidx.fragment.app.FragmentManager fragmentManager;
                List fragments;
                if (navHost != null && (fragmentManager = navHost.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
                    currentFragment = (androidx.fragment.app.Fragment) fragments.get(0);
                }
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).getClass();
                    return;
                }
                return;
            }
            case 3: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // Cases 3, 4 and 5 repeat the lookup of case 1 and differ only in the BaseFragment
                // callback they call: right action, title and menu.
                NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
                androidx.fragment.app.FragmentManager fragmentManager;
                List fragments;
                if (navHost != null && (fragmentManager = navHost.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
                    currentFragment = (androidx.fragment.app.Fragment) fragments.get(0);
                }
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onRightActionClick();
                    return;
                }
                return;
            }
            case 4: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
                androidx.fragment.app.FragmentManager fragmentManager;
                List fragments;
                if (navHost != null && (fragmentManager = navHost.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
                    currentFragment = (androidx.fragment.app.Fragment) fragments.get(0);
                }
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onTitleClick();
                    return;
                }
                return;
            }
            case 5: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
                androidx.fragment.app.FragmentManager fragmentManager;
                List fragments;
                if (navHost != null && (fragmentManager = navHost.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
                    currentFragment = (androidx.fragment.app.Fragment) fragments.get(0);
                }
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onMenuClick();
                    return;
                }
                return;
            }
            case 6: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // Each tab case checks the binding for null twice, once before the selection test
                // and again before the gd.v_2.k call. Either unset read ends the click with an
                // exception.
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                // A tap on the tab that is already selected does nothing: no analytics event and
                // no navigation. The flag is not changed here; DashboardNavListener sets it once
                // the destination changes.
                if (!((HomeBannerBinding) binding.secondField).llBike.isSelected()) {
                    // The event is logged before navigating, so it is recorded even when
                    // navController is unset and the branch ends with an exception.
                    activity.getAnalytics().logEvent("DEVICE_LIST_SCREEN");
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.k("llBike", ((HomeBannerBinding) currentBinding.secondField).llBike);
                    // The activity must set navController before a tab is tapped, or the click
                    // ends with an exception.
                    androidx.navigation.NavController navController = activity.navController;
                    if (navController != null) {
                        activity.navigateTo(R.id.devicesFragment, navController);
                        return;
                    } else {
                        gd.v_2.S("navController");
                        throw null;
                    }
                }
                return;
            }
            // Cases 7 to 10 repeat case 6 for browse, home, profile and more. Each checks its own
            // tab view, logs its own event name and navigates to its own fragment id.
            case 7: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                if (!((HomeBannerBinding) binding.secondField).llBrowse.isSelected()) {
                    activity.getAnalytics().logEvent("BROWSE_LIST_SCREEN");
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.k("llBrowse", ((HomeBannerBinding) currentBinding.secondField).llBrowse);
                    androidx.navigation.NavController navController = activity.navController;
                    if (navController != null) {
                        activity.navigateTo(R.id.browseFragment, navController);
                        return;
                    } else {
                        gd.v_2.S("navController");
                        throw null;
                    }
                }
                return;
            }
            case 8: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                if (!((HomeBannerBinding) binding.secondField).clHome.isSelected()) {
                    activity.getAnalytics().logEvent("HOME_SCREEN");
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.k("clHome", ((HomeBannerBinding) currentBinding.secondField).clHome);
                    androidx.navigation.NavController navController = activity.navController;
                    if (navController != null) {
                        activity.navigateTo(R.id.homeFragment, navController);
                        return;
                    } else {
                        gd.v_2.S("navController");
                        throw null;
                    }
                }
                return;
            }
            case 9: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                if (!((HomeBannerBinding) binding.secondField).llProfile.isSelected()) {
                    activity.getAnalytics().logEvent("PROFILE_SCREEN");
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.k("llProfile", ((HomeBannerBinding) currentBinding.secondField).llProfile);
                    androidx.navigation.NavController navController = activity.navController;
                    if (navController != null) {
                        activity.navigateTo(R.id.profileFragment, navController);
                        return;
                    } else {
                        gd.v_2.S("navController");
                        throw null;
                    }
                }
                return;
            }
            case 10: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                if (!((HomeBannerBinding) binding.secondField).llMore.isSelected()) {
                    activity.getAnalytics().logEvent("MORE_SCREEN");
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.k("llMore", ((HomeBannerBinding) currentBinding.secondField).llMore);
                    androidx.navigation.NavController navController = activity.navController;
                    if (navController != null) {
                        activity.navigateTo(R.id.moreFragment, navController);
                        return;
                    } else {
                        gd.v_2.S("navController");
                        throw null;
                    }
                }
                return;
            }
            case 11: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                // When the content view is not clickable, the pager's current item is saved before
                // leaving, so DashboardNavListener can restore it on the next return to home. When
                // the view is clickable, any earlier saved value is left as it is.
                if (!((ConstraintLayout) binding.contentView).isClickable()) {
                    VariantBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    // The pager is reached through the binding's firstField, cast to DevicePicker,
                    // whose selectedKey is cast to ViewPager. A different view type at either step
                    // throws ClassCastException.
                    activity.savedPagerPosition = ((ViewPager) ((DevicePicker) currentBinding.firstField).selectedKey).getCurrentItem();
                }
                // Unlike the tab cases, there is no selection check: every tap logs and navigates,
                // even if notifications are already shown.
                activity.getAnalytics().logEvent("TAP_ON_NOTIFICATION");
                // navController is read only after the event is logged and savedPagerPosition has
                // possibly been written, so both happen even when the controller is unset.
                androidx.navigation.NavController navController = activity.navController;
                if (navController != null) {
                    activity.navigateTo(R.id.notificationsFragment, navController);
                    return;
                } else {
                    gd.v_2.S("navController");
                    throw null;
                }
            }
            case 12: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // Logged on every tap, even when the announcement panel is already shown.
                activity.getAnalytics().logEvent("TAP_ON_ANNOUNCEMENT");
                // Shows the announcement panel and hides the secondary one, both with true as the
                // second argument. DashboardNavListener passes false for the same two calls.
                activity.setAnnouncementVisible(true, true);
                activity.setSecondaryPanelVisible(false, true);
                return;
            }
            default: {
                int classInit = HomeActivity.CLASS_INIT;
                HomeActivity activity = this.activity;
                gd.v_2.l("this$0", activity);
                // Reverses case 12: the secondary panel is shown first and then the announcement
                // panel is hidden, also with true as the second argument. This branch serves every
                // index above 12 and every negative one.
                activity.setSecondaryPanelVisible(true, true);
                activity.setAnnouncementVisible(false, true);
                return;
            }
        }
    }
}
