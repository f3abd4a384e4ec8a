/*
 * Deferred action for RemoveProfileDialog, run through invoke, which calls performAction for every
 * kind. Kind 0 gives the dialog's primary button back its normal background. Any other kind
 * finishes a guest removal: it logs an event, dismisses the dialog, clears saved user data and
 * opens SignInActivity on a new task.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;
import com.fentera.skandikafitness.R;

import app.preferences.PreferenceUtils;
import camera.DevicePicker;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;
import kotlin.Unit;

public final class ProfileActionCallback extends BaseLambda implements Function0 {

    public final int kind;
    public final RemoveProfileDialog fragment;

    public ProfileActionCallback(RemoveProfileDialog removeProfileDialog, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = removeProfileDialog;
    }

    public final void performAction() {
        int kind = this.kind;
        RemoveProfileDialog fragment = this.fragment;
        switch (kind) {
            case 0: {
                // ProfileStateUpdater passes kind 0 to the button when loading ends. The anchor
                // button is looked up again here and skipped if the binding or the view is absent.
                DevicePicker binding = fragment.binding;
                View anchor;
                if (binding != null) {
                    anchor = (CircularProgressButton) binding.anchor;
                } else {
                    anchor = null;
                }
                if (anchor != null) {
                    Context context = fragment.requireContext();
                    anchor.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_primary_button));
                }
                return;
            }
            default: {
                FragmentScreen listener = fragment.listener;
                // The cast means any listener set here must be an AccountSettingsFragment. With no
                // listener, the event is not logged but the rest of the removal still runs.
                if (listener != null) {
                    ((AccountSettingsFragment) listener).getFAConfig().logEvent("GUEST_REMOVED");
                }
                fragment.dismiss();
                PreferenceUtils.clearUserData(PreferenceUtils.getPreferences());
                Intent intent = new Intent(fragment.requireActivity(), SignInActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing activity stack, so back
                // navigation cannot return to the screens of the removed profile.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                com.bumptech.glide.d_2.J(fragment.requireActivity(), intent, R.anim.from_left, R.anim.to_right);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the kind only matters inside performAction.
        switch (this.kind) {
            case 0:
                this.performAction();
                return unit;
            default:
                this.performAction();
                return unit;
        }
    }
}
