/*
 * Forwards a click in an EndWorkOutDialog to the dialog's itemClickListener, then dismisses the
 * dialog. The three modes run identical steps, so the listener tells the controls apart only by
 * the view passed to it. With no listener set, a click only closes the dialog.
 */
package app.ui;

import android.view.View;

import intrinsics.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final EndWorkOutDialog owner;

    public SelectionClickListener(EndWorkOutDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = EndWorkOutDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnSelectionListener onSelectionListener = owner.itemClickListener;
                if (onSelectionListener != null) {
                    // Throws on a null view, so the listener is never handed null.
                    Intrinsics.checkNotNull(view);
                    onSelectionListener.onItemClicked(view);
                }
                // Dismissing after the callback lets the listener act before the dialog closes.
                owner.dismiss();
                return;
            }
            case 1: {
                int i2 = EndWorkOutDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnSelectionListener onSelectionListener2 = owner.itemClickListener;
                if (onSelectionListener2 != null) {
                    Intrinsics.checkNotNull(view);
                    onSelectionListener2.onItemClicked(view);
                }
                owner.dismiss();
                return;
            }
            default: {
                int i3 = EndWorkOutDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnSelectionListener onSelectionListener3 = owner.itemClickListener;
                if (onSelectionListener3 != null) {
                    Intrinsics.checkNotNull(view);
                    onSelectionListener3.onItemClicked(view);
                }
                owner.dismiss();
                return;
            }
        }
    }
}
