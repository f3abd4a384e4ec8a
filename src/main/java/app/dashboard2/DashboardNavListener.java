/*
 * Keeps the bottom tab bar and the home panels in step with navigation. On each destination change
 * it maps the destination label to one of five tab codes and marks only that tab's view selected.
 * It then either restores the home screen's pager and requests announcements, or hides both
 * panels. Destinations that are floating windows change nothing. It reads and writes HomeActivity
 * state shared with HomeNavigationClickListener and FcmTokenCallback: the binding,
 * savedPagerPosition and fcmToken.
 */
package app.dashboard2;

import androidx.viewpager.widget.ViewPager;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;

import app.databinding.HomeBannerBinding;
import app.databinding.VariantBinding;
import camera.DevicePicker;

public final class DashboardNavListener {
    public final HomeActivity activity;
    public DashboardNavListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination) {
        int classInit = HomeActivity.CLASS_INIT;
        HomeActivity activity = this.activity;
        gd.v_2.l("this$0", activity);
        gd.v_2.l("<anonymous parameter 0>", controller);
        gd.v_2.l("destination", destination);
        // Destinations of type androidx.navigation.FloatingWindow leave the tabs and panels untouched.
        if (!(destination instanceof androidx.navigation.FloatingWindow)) {
            // Code 0 leaves all five tab views deselected. Because it is not 3, it also leads to
            // both panels being hidden below.
            CharSequence charSequence = destination.getLabel();
            // 1 = devices, 2 = browse, 3 = home, 4 = profile, 5 = more, 0 = none of the tabs
            byte selectedTab = gd.v_2.c(charSequence, "fragment_home") ? (byte) 3 : gd.v_2.c(charSequence, "fragment_devices") ? (byte) 1 : gd.v_2.c(charSequence, "fragment_profile") ? (byte) 4 : gd.v_2.c(charSequence, "fragment_more") ? (byte) 5 : gd.v_2.c(charSequence, "fragment_browse") ? (byte) 2 : (byte) 0;
            VariantBinding bikeBinding = activity.binding;
            // Each access re-reads activity.binding. If the binding is unset, the method ends here
            // with an exception, since throw null raises a NullPointerException should gd.v_2.S
            // return. This listener therefore needs the activity to have set its binding first.
            if (bikeBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            ((HomeBannerBinding) bikeBinding.secondField).llBike.setSelected(selectedTab == 1);
            VariantBinding browseBinding = activity.binding;
            if (browseBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            ((HomeBannerBinding) browseBinding.secondField).llBrowse.setSelected(selectedTab == 2);
            VariantBinding homeBinding = activity.binding;
            if (homeBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            ((HomeBannerBinding) homeBinding.secondField).clHome.setSelected(selectedTab == 3);
            VariantBinding profileBinding = activity.binding;
            if (profileBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            ((HomeBannerBinding) profileBinding.secondField).llProfile.setSelected(selectedTab == 4);
            VariantBinding moreBinding = activity.binding;
            if (moreBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            ((HomeBannerBinding) moreBinding.secondField).llMore.setSelected(selectedTab == 5);
            if (selectedTab == 3) {
                // -1 means no pager position is saved. HomeNavigationClickListener stores one when
                // the notification button is tapped while the content view is not clickable, so
                // returning home reopens the announcement panel and moves the pager back to that
                // item.
                if (activity.savedPagerPosition != -1) {
                    activity.setAnnouncementVisible(true, false);
                    activity.setSecondaryPanelVisible(false, false);
                    VariantBinding pagerBinding = activity.binding;
                    if (pagerBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    ((ViewPager) ((DevicePicker) pagerBinding.firstField).selectedKey).setCurrentItem(activity.savedPagerPosition);
                }
                // This is reset on every home visit, whether a position was saved or not, so a
                // saved position is applied at most once.
                activity.savedPagerPosition = -1;
                String token = activity.fcmToken;
                // Announcements are requested here only for a non-empty token. When no token is
                // known yet, the non-zero branch of FcmTokenCallback requests them itself once a
                // token arrives.
                if (token != null && token.length() != 0) {
                    HomeViewModel model = activity.getViewModel();
                    String currentToken = activity.fcmToken;
                    t.c_2.O(com.bumptech.glide.d_2.E(model), ce.e0_2.b, 0, new AnnouncementLoader(model, currentToken, null), 2);
                }
                g5.t_2.m("getAnnouncementData ", activity.fcmToken, "jordan");
                // Returning here keeps the home panels from being hidden by the lines below.
                return;
            }
            // Any destination other than home, including code 0, hides both panels, with false as
            // the second argument.
            activity.setAnnouncementVisible(false, false);
            activity.setSecondaryPanelVisible(false, false);
        }
    }
}
