/*
 * Reacts to values delivered for the account settings fragment, with kind choosing how each value
 * is read. Kind 0 treats the value as a LocalUserProfile and binds it to the fragment when it is
 * not null. Any other kind treats the value as the guest secure access flag and logs it. When a
 * current profile exists, it then starts a SetRememberCoroutine for that profile and notifies the
 * HomeActivity.
 */
package app.accountsettings;

import coroutines.e0_2;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;

import rd.l_2;

public final class AccountSettingsObserver extends sd.i_2 implements l_2 {
   public final int kind;
   public final AccountSettingsFragment fragment;

   public AccountSettingsObserver(AccountSettingsFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object h(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      AccountSettingsFragment fragment = this.fragment;
      if (kind != 0) {
         // The value must be a non-null Boolean here, because null fails on unboxing; it is logged
         // as the text "true" or "false".
         boolean enabled = (Boolean)value;
         fragment.getFAConfig().logEventValue("GUEST_SECURE_ACCESS", String.valueOf(enabled));
         LocalUserProfile profile = (LocalUserProfile)fragment.getViewModel().currentProfile.getValue();
         if (profile != null) {
            AccountSettingsViewModel viewModel = fragment.getViewModel();
            t.c_2.O(com.bumptech.glide.d_2.E(viewModel), e0_2.b, 0, new SetRememberCoroutine(profile, viewModel, enabled, null), 2);
            if (fragment.Z() instanceof HomeActivity) {
               ((HomeActivity)fragment.Z()).onGuestSecureAccessChanged();
            }
         }
      } else {
         LocalUserProfile profile = (LocalUserProfile)value;
         if (profile != null) {
            kind = AccountSettingsFragment.DEFAULT_VALUE;
            fragment.bindProfile(profile);
         }
      }

      return unit;
   }
}
