/*
 * Dialog dismiss listener whose mode, set once by the constructor, picks one of two branches: 0 or
 * any other value. Neither branch changes state or views, so the listener adds nothing to the
 * dismissal itself.
 */
package app.editprofile;

import android.content.DialogInterface;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

import app.ui.TrainingProgramFilterDialog;

public final class EditProfileDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public EditProfileDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                int companion = EditProfileFragment.Companion;
                return;
            default:
                int companion2 = TrainingProgramFilterDialog.DEFAULT_SELECTION;
                return;
        }
    }
}
