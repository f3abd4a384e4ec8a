package app.editprofile;

import android.content.DialogInterface;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

import app.ui.TrainingProgramFilterDialog;

public final class EditProfileDismissListener implements DialogInterface.OnDismissListener {
    public final int getFenderUrl;

    public EditProfileDismissListener(int i) {
        this.getFenderUrl = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches only read a Companion field, so dismissal changes no state whatever value
        // was passed.
        switch (this.getFenderUrl) {
            case 0:
                int companion = EditProfileFragment.Companion;
                return;
            default:
                int companion2 = TrainingProgramFilterDialog.DEFAULT_SELECTION;
                return;
        }
    }
}
