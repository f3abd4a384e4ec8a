/*
 * Forwards a click inside a RedirectDialog to that dialog's presenter, cast to
 * DeviceDetailsFragment, and then dismisses the dialog. Both action values run identical code, so
 * the action argument does not change the outcome.
 */
package app.ui;

import android.view.View;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

public final class DeviceDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final RedirectDialog dialog;

    public DeviceDetailsClickListener(RedirectDialog redirectDialog, int i) {
        this.action = i;
        this.dialog = redirectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RedirectDialog redirectDialog = this.dialog;
        switch (i) {
            case 0: {
                // A null presenter skips the callback but still dismisses the dialog. A presenter
                // that is not a DeviceDetailsFragment makes the cast throw ClassCastException.
                OnItemClickListener listener = redirectDialog.presenter;
                if (listener != null) {
                    ((DeviceDetailsFragment) listener).onItemClick(view);
                }
                redirectDialog.dismiss();
                return;
            }
            default: {
                OnItemClickListener listener = redirectDialog.presenter;
                if (listener != null) {
                    ((DeviceDetailsFragment) listener).onItemClick(view);
                }
                redirectDialog.dismiss();
                return;
            }
        }
    }
}
