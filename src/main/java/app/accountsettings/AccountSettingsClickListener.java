/*
 * Handles clicks on the account settings screen. The action number is fixed per instance and
 * chooses one of seven outcomes. Actions 0, 3, 4 and 5 log an analytics event and navigate to the
 * edit profile, change password, health data or unit settings destination. Actions 1 and 2 log an
 * event and show a remove-profile or deactivate-account dialog. Any other value forwards the click
 * to the fragment's host activity.
 */
package app.accountsettings;

import android.view.View;

import app.base.HomeActivityHost;
import app.ui.DeactivateAccountDialog;
import app.ui.RemoveProfileDialog;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;
import com.fentera.skandikafitness.R;

import gd.v_2;

public final class AccountSettingsClickListener implements View.OnClickListener {
   /**
    * Values 0 to 5 each select their own branch in onClick; every other value, negative ones
    * included, reaches the host branch.
    */
   public final int action;
   public final AccountSettingsFragment fragment;

   public AccountSettingsClickListener(AccountSettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AccountSettingsFragment fragment = this.fragment;
      int action = this.action;
      // The checks run in the order 0, 1, 2, 3, 4, 5. For action 4, the tests against 0 to 3 pass
      // through, the test against 4 fails, and the health data branch runs.
      if (action != 0) {
         if (action != 1) {
            if (action != 2) {
               if (action != 3) {
                  if (action != 4) {
                     if (action != 5) {
                        action = AccountSettingsFragment.DEFAULT_VALUE;
                        v_2.l("this$0", fragment);
                        HomeActivityHost host = fragment.host;
                        // With no host set, the click has no effect; the host is cast to
                        // HomeActivity, so any other HomeActivityHost throws ClassCastException.
                        if (host != null) {
                           ((HomeActivity)host).onAccountSettingsHostClick();
                        }
                     } else {
                        int defaultValue = AccountSettingsFragment.DEFAULT_VALUE;
                        v_2.l("this$0", fragment);
                        fragment.getFAConfig().logEvent("UNIT_METRICS_SETTING_SCREEN");
                        x.g_2.v(fragment).i(R.id.action_accountSettingsFragment_to_unitSettingsFragment, null, null);
                     }
                  } else {
                     action = AccountSettingsFragment.DEFAULT_VALUE;
                     v_2.l("this$0", fragment);
                     fragment.getFAConfig().logEvent("HEALTH_CONNECTION_SCREEN");
                     x.g_2.v(fragment).i(R.id.action_accountSettingsFragment_to_healthDataFragment, null, null);
                  }
               } else {
                  action = AccountSettingsFragment.DEFAULT_VALUE;
                  v_2.l("this$0", fragment);
                  fragment.getFAConfig().logEvent("CHANGE_PASSWORD_SCREEN");
                  x.g_2.v(fragment).i(R.id.action_accountSettingsFragment_to_changePasswordFragment, null, null);
               }
            } else {
               action = AccountSettingsFragment.DEFAULT_VALUE;
               v_2.l("this$0", fragment);
               fragment.getFAConfig().logEvent("DEACTIVATE_ACCOUNT_SCREEN");
               DeactivateAccountDialog dialog = new DeactivateAccountDialog();
               // The remove-profile dialog takes the fragment itself as listener, while this
               // dialog gets the fragment wrapped in a FragmentHolder.
               dialog.listener = new FragmentHolder(fragment);
               dialog.k0(false);
               dialog.n0(fragment.q(), null);
            }
         } else {
            action = AccountSettingsFragment.DEFAULT_VALUE;
            v_2.l("this$0", fragment);
            fragment.getFAConfig().logEvent("TAP_REMOVE_GUEST");
            RemoveProfileDialog dialog = new RemoveProfileDialog();
            dialog.k0(false);
            dialog.listener = fragment;
            dialog.n0(fragment.q(), null);
         }
      } else {
         action = AccountSettingsFragment.DEFAULT_VALUE;
         v_2.l("this$0", fragment);
         fragment.getFAConfig().logEvent("EDIT_PROFILE_SCREEN");
         x.g_2.v(fragment).i(R.id.action_accountSettingsFragment_to_editProfileFragment, null, null);
      }
   }
}
