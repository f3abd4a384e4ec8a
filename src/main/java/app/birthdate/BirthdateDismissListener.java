/*
 * Dismiss listener for a dialog. It calls the activity's refreshState once the dialog closes,
 * whether by code, by a button or after a cancel, so the screen's state is recomputed.
 */
package app.birthdate;

import android.content.DialogInterface;

import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;

import lang.checks.Intrinsics;

public final class BirthdateDismissListener implements DialogInterface.OnDismissListener {
    public final BirthdateSelectionActivity activity;

    public BirthdateDismissListener(BirthdateSelectionActivity birthdateSelectionActivity) {
        this.activity = birthdateSelectionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = BirthdateSelectionActivity.REQUEST_CODE;
        BirthdateSelectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        activity.refreshState();
    }
}
