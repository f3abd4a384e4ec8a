/*
 * Handles the three controls of a BeldeVioFilterDialog by mode: 0 only closes, 1 passes the
 * dialog's selectedDevice to onApply, and any other mode calls onClear. Both callbacks run before
 * the sheet is dismissed.
 */
package app.ui;

import android.view.View;

import intrinsics.Intrinsics;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BeldeVioFilterDialog owner;

    public FilterDialogClickListener(BeldeVioFilterDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.dismiss();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter("this$0", owner);
                // selectedDevice may be null when no device id matched, and that null is passed on
                // as is.
                owner.onApply.invoke(owner.selectedDevice);
                owner.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.onClear.invoke();
                owner.dismiss();
                return;
            }

        }
    }
}
