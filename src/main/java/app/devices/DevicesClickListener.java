/*
 * Click handler for DevicesFragment whose action depends on type. Type 0 stores APP_WALKTHROUGH as
 * true and dismisses the balloon. Type 1 dismisses the balloon and replays a click on the home
 * banner's action view. Any other value requests Bluetooth permission with a DevicesResultHandler
 * of type 2.
 */
package app.devices;

import android.view.View;

import app.databinding.HomeBannerBinding;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

import gd.v_2;

public final class DevicesClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int type;
   public final DevicesFragment fragment;

   public DevicesClickListener(DevicesFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      DevicesFragment fragment = this.fragment;
      switch (type) {
         case 0:
            v_2.l("this$0", fragment);
            PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
            fragment.getBalloon().dismiss();
            return;
         case 1:
            v_2.l("this$0", fragment);
            fragment.getBalloon().dismiss();
            HomeBannerBinding banner = fragment.getHomeBannerBinding();
            if (banner != null) {
               View actionView = banner.ivAction;
               if (actionView != null) {
                  // performClick runs the action view's own listener, so this tap acts like
                  // tapping that icon. A null banner binding or view skips it without error.
                  actionView.performClick();
               }
            }
            return;
         default:
            v_2.l("this$0", fragment);
            // DevicesResultHandler type 2 refreshes the list whether or not permission was
            // granted.
            fragment.checkBluetoothPermission(new DevicesResultHandler(fragment, 2));
            return;
      }
   }
}
