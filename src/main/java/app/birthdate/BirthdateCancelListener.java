/*
 * Cancel listener for a dialog. When the dialog is cancelled, it hands control back to the
 * activity by calling refreshState, so the screen's state is recomputed.
 */
package app.birthdate;

import android.content.DialogInterface;

import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;

import lang.checks.Intrinsics;

public final class BirthdateCancelListener implements DialogInterface.OnCancelListener {
    public final BirthdateSelectionActivity activity;

    public BirthdateCancelListener(BirthdateSelectionActivity birthdateSelectionActivity) {
        this.activity = birthdateSelectionActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = BirthdateSelectionActivity.REQUEST_CODE;
        BirthdateSelectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        // Android also dismisses a dialog when it is cancelled. If the same dialog also carries
        // BirthdateDismissListener, this refresh runs twice.
        activity.refreshState();
    }
}
