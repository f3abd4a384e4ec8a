/*
 * Handles a click for a CommonBottomSheet by passing the clicked view to the sheet's listener when
 * one is set, then calling f0 on the sheet whether or not a listener existed.
 */
package app.ui;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonBottomSheet dialog;

    public DialogClickListener(CommonBottomSheet dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ItemClickListener positiveCallback = this.dialog.listener;
        if (positiveCallback != null) {
            gd.v_2.i(v);
            positiveCallback.onItemClick(v);
        }

        this.dialog.f0();
    }
}
