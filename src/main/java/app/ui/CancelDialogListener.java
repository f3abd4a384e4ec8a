/*
 * Cancel callback for a dialog shown by TrainingProgramFilterDialog. When that dialog is
 * cancelled, it passes the selection fixed at construction to the fragment's clearDateSelection,
 * so one class can serve several date fields.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {

    public final TrainingProgramFilterDialog fragment;
    public final int selection;

    public CancelDialogListener(TrainingProgramFilterDialog trainingProgramFilterDialogFragment, int selection) {
        this.fragment = trainingProgramFilterDialogFragment;
        this.selection = selection;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int filterFlag = TrainingProgramFilterDialog.DEFAULT_SELECTION;
        gd.v_2.l("this$0", fragment);
        fragment.clearDateSelection(selection);
    }
}
