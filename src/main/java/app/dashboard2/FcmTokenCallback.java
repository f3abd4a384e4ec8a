/*
 * Handles the completion of a token request. The token given at construction is stored in
 * preferences and the home view model is refreshed. notificationId chooses the path: 0 only stores
 * and refreshes. Any other value also fills HomeActivity.fcmToken if it is empty, and passes an
 * AnnouncementLoader and a TokenUpdateTask for that token to t.c_2.O before the refresh.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

public final class FcmTokenCallback extends sd.i_2 implements rd.l_2 {
    public final int notificationId;
    public final String viewModel;
    public final HomeActivity kind;

    public FcmTokenCallback(String str, HomeActivity notificationActivity,int index) {
        super(1);
        this.notificationId = index;
        this.viewModel = str;
        this.kind = notificationActivity;

    }

    public final void onComplete(boolean result) {
        int notificationId = this.notificationId;
        HomeActivity notificationActivity = kind;
        String finalViewModel = viewModel;
        // Value 0 skips the announcement and token tasks and only persists the token and
        // refreshes.
        switch (notificationId) {
            case 0: {
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, finalViewModel);
                int classInit = HomeActivity.CLASS_INIT;
                HomeViewModel model = notificationActivity.getViewModel();
                HomeViewModel.refresh(model);
              }
            break;
            default: {
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, finalViewModel);
                // An existing non-empty fcmToken is kept. The new token is still saved to
                // preferences and used for both tasks below, so the activity field and the stored
                // token can differ.
                if (notificationActivity.fcmToken == null || notificationActivity.fcmToken.length() == 0) {
                    notificationActivity.fcmToken = finalViewModel;
                }
                HomeViewModel announcementModel = notificationActivity.getViewModel();
                t.c_2.O(com.bumptech.glide.d_2.E(announcementModel), ce.e0_2.b, 0, new AnnouncementLoader(announcementModel, finalViewModel, null), 2);
                HomeViewModel tokenModel = notificationActivity.getViewModel();
                gd.v_2.k("$token", finalViewModel);
                t.c_2.O(com.bumptech.glide.d_2.E(tokenModel), ce.e0_2.b, 0, new TokenUpdateTask(tokenModel, finalViewModel, null), 2);
                HomeViewModel refreshModel = notificationActivity.getViewModel();
                HomeViewModel.refresh(refreshModel);
            }
                break;
        }
    }
    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (notificationId) {
            case 0: {
                onComplete(((Boolean) obj).booleanValue());
                break;
            }
            default :{
                onComplete(((Boolean) obj).booleanValue());
                break;
            }
        }
        return unit;
    }
}
