/*
 * Routes clicks from a RemoveProfileDialog by a fixed mode code. Mode 0 signs out the profile
 * currently held by the dialog's view model, and any other mode just closes the dialog. The
 * sign-out runs as a SignOutCoroutine launched on the main dispatcher in the view model's scope,
 * carrying a ProfileActionCallback built on the same dialog.
 */
package app.ui;

import android.view.View;

import app.accountsettings.SignOutCoroutine;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import com.bumptech.glide.ScopeUtils;
import coroutinebuilders.CoroutineUtils;
import coroutines.Dispatchers;
import intrinsics.Intrinsics;

public final class AccountSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoveProfileDialog owner;

    public AccountSettingsClickListener(RemoveProfileDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = RemoveProfileDialog.requestCode;
                Intrinsics.checkNotNullParameter("this$0", owner);
                LocalUserProfile profile = (LocalUserProfile) owner.getViewModel().currentProfile.getValue();
                // With no current profile nothing is launched and the dialog stays open, because
                // this branch never dismisses.
                if (profile != null) {
                    AccountSettingsViewModel viewModel = owner.getViewModel();
                    ProfileActionCallback callback = new ProfileActionCallback(owner, 1);
                    CoroutineUtils.launch(ScopeUtils.getViewModelScope(viewModel), Dispatchers.Main, 0, new SignOutCoroutine(viewModel, profile, callback, null), 2);
                }
                return;
            // Every mode other than 0 lands here, so only 0 can start a sign-out.
            default: {
                int i2 = RemoveProfileDialog.requestCode;
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.dismiss();
                return;
            }
        }
    }
}
