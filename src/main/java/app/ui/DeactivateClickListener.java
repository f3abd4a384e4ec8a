/*
 * Handles the two clicks of DeactivateAccountDialog, choosing by the action given at construction.
 * Action 0 sends a deactivation request with the typed reason; any other value dismisses the
 * dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.z3_2;

import app.accountsettings.DeactivateRequestCoroutine;
import com.bumptech.glide.d_2;
import com.fentera.fitness.models.request.DeactivateUserReq;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import concurrent.CoroutineUtils;
import lang.support.EditTextUtils;

public final class DeactivateClickListener implements View.OnClickListener {
    /**
     * DeactivateAccountDialog passes 0 for the confirm button and 1 for the close icon.
     */
    public final int action;
    public final DeactivateAccountDialog dialog;

    public DeactivateClickListener(DeactivateAccountDialog deactivateAccountDialog, int i) {
        this.action = i;
        this.dialog = deactivateAccountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DeactivateAccountDialog deactivateAccountDialog = this.dialog;
        switch (i) {
            case 0: {
                // Sends the deactivation request with the entered reason
                AccountSettingsViewModel viewModel = (AccountSettingsViewModel) deactivateAccountDialog.viewModelDelegate.getValue();
                z3_2 binding = deactivateAccountDialog.binding;
                AppCompatEditText editText;
                String reason;
                // Falls back to an empty reason when the binding, the edit text or its text is
                // null, so the request is still sent.
                if (binding == null || (editText = (AppCompatEditText) binding.e) == null || (reason = EditTextUtils.textOf(editText)) == null) {
                    reason = "";
                }
                DeactivateUserReq req = new DeactivateUserReq(reason);
                // The view model and the request go to DeactivateRequestCoroutine. The dialog
                // itself is not dismissed here; that happens when a result arrives.
                CoroutineUtils.launch(d_2.E(viewModel), null, 0, new DeactivateRequestCoroutine(viewModel, req, null), 3);
                return;
            }
            default:
                deactivateAccountDialog.dismiss();
                return;
        }
    }
}
