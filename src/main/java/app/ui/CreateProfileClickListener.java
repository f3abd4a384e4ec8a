/*
 * Handles clicks for a CreateProfileBottomSheetDialog, with the action number choosing the
 * behavior. Action 0 goes ahead only when every permission in requiredPermissions is granted, and
 * otherwise starts the dialog's permission launcher. Action 1 notifies the item listener and
 * dismisses the dialog. Any other value dismisses the dialog and notifies the listener only when
 * notifyOnDismiss is set. The state read here is the dialog's static permission array and its
 * itemListener, dialogInstance and permissionLauncher.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.fentera.fitness.ui.dialogs.CreateProfileBottomSheetDialog;

import runtime.NullChecks;

public final class CreateProfileClickListener implements View.OnClickListener {

    public final int action;
    public final CreateProfileBottomSheetDialog dialog;

    public CreateProfileClickListener(CreateProfileBottomSheetDialog createProfileBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = createProfileBottomSheetDialog;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CreateProfileBottomSheetDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                String[] permissionsRef = CreateProfileBottomSheetDialog.requiredPermissions;
                NullChecks.checkParameter("this$0", dialog);
                String[] requiredPermissions = CreateProfileBottomSheetDialog.requiredPermissions;
                boolean allGranted = true;
                // Stops at the first permission whose check result is not 0, the platform's
                // granted value. An empty array leaves allGranted true and takes the granted path.
                for (String permission : requiredPermissions) {
                    if (ContextCompat.checkSelfPermission(dialog.requireContext(), permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    OnItemClickListener itemListener = dialog.itemListener;
                    if (itemListener != null) {
                        NullChecks.checkNotNull(view);
                        itemListener.onItemClick(view);
                    }
                    dialog.dismiss();
                } else {
                    // On the denied path the dialog stays open. Window flag 2 is cleared when both
                    // the dialog and its window exist, and then the permission request is launched
                    // with the whole array, not just the missing permissions.
                    Dialog dialogInstance = dialog.dialogInstance;
                    if (dialogInstance != null) {
                        Window window = dialogInstance.getWindow();
                        if (window != null) {
                            window.clearFlags(2);
                        }
                    }
                    dialog.permissionLauncher.launch(requiredPermissions);
                }
                return;
            }
            case 1: {
                String[] permissionsRef = CreateProfileBottomSheetDialog.requiredPermissions;
                NullChecks.checkParameter("this$0", dialog);
                OnItemClickListener itemListener = dialog.itemListener;
                if (itemListener != null) {
                    NullChecks.checkNotNull(view);
                    itemListener.onItemClick(view);
                }
                dialog.dismiss();
                return;
            }
            default: {
                String[] permissionsRef = CreateProfileBottomSheetDialog.requiredPermissions;
                NullChecks.checkParameter("this$0", dialog);
                // When notifyOnDismiss is false, this branch closes the dialog without notifying
                // anyone.
                if (dialog.notifyOnDismiss) {
                    OnItemClickListener itemListener = dialog.itemListener;
                    if (itemListener != null) {
                        NullChecks.checkNotNull(view);
                        itemListener.onItemClick(view);
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
