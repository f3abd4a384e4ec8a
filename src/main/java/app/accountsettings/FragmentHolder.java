/*
 * Wraps an AccountSettingsFragment so that a DeactivateAccountDialog can hold it as its listener.
 */
package app.accountsettings;

import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;

public final class FragmentHolder {
   public final AccountSettingsFragment fragment;

   public FragmentHolder(AccountSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
