/*
 * Forwards a click in a MinedexDataSaveConfirmDialog to the dialog's itemClickListener, then
 * dismisses the dialog. All three modes run the same steps, so the receiver can tell the controls
 * apart only by the view it is handed. Without a listener the click only closes the dialog.
 */
package app.ui;

import android.view.View;

import intrinsics.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final MinedexDataSaveConfirmDialog owner;

    public OptionClickListener(MinedexDataSaveConfirmDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnMessageActionListener onMessageActionListener = owner.itemClickListener;
                if (onMessageActionListener != null) {
                    // Throws if a null view arrives, so the listener never receives null.
                    Intrinsics.checkNotNull(view);
                    onMessageActionListener.onItemClicked(view);
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still open.
                owner.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnMessageActionListener onMessageActionListener2 = owner.itemClickListener;
                if (onMessageActionListener2 != null) {
                    Intrinsics.checkNotNull(view);
                    onMessageActionListener2.onItemClicked(view);
                }
                owner.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnMessageActionListener onMessageActionListener3 = owner.itemClickListener;
                if (onMessageActionListener3 != null) {
                    Intrinsics.checkNotNull(view);
                    onMessageActionListener3.onItemClicked(view);
                }
                owner.dismiss();
                return;
            }
        }
    }
}
