package app.createprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.ItemClickListener;

import com.fentera.fitness.ui.dialogs.CreateProfileBottomSheetDialog;
import com.fentera.skandikafitness.R;

/**
 * The buttons of the CommonBottomSheet the photo-source sheet shows when the camera permission
 * was denied (CrashlyticsCallback 3). Kind 4: the positive button ("Open settings") opens this
 * app's page in the system settings, where the permission can be granted by hand; any other
 * button only closes the sheet.
 */
public final class ProfileDialogAction implements ItemClickListener {
    public final int kind;
    public final Object target;

    public ProfileDialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.ui.ItemClickListener
    public final void onItemClick(View view) {
        switch (this.kind) {
            case 4: {
                CreateProfileBottomSheetDialog dialog = (CreateProfileBottomSheetDialog) this.target;
                if (R.id.btnPositive == view.getId()) {
                    Context context = dialog.getContext();
                    Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // With no context the URI carries a null package part.
                    detailsIntent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                    dialog.startActivity(detailsIntent);
                }
                return;
            }
            default:
                return;
        }
    }
}
