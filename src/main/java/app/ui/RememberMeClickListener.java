/*
 * Forwards a click in a RememberMeDialogFragment to its itemClickListener, then dismisses the
 * dialog. Mode 0 is set on the positive button and mode 1 on the "No" label, and both run the same
 * steps, so the listener tells them apart only by the view it receives. If no listener is set, the
 * click just closes the dialog.
 */
package app.ui;

import android.view.View;

import intrinsics.Intrinsics;

public final class RememberMeClickListener implements View.OnClickListener {
    public final int mode;
    public final RememberMeDialogFragment owner;

    public RememberMeClickListener(RememberMeDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = RememberMeDialogFragment.TAG_INDEX;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnRememberMeListener onRememberMeListener = owner.itemClickListener;
                if (onRememberMeListener != null) {
                    // Throws on a null view, so the listener is never handed null.
                    Intrinsics.checkNotNull(view);
                    onRememberMeListener.onItemClicked(view);
                }
                // The callback runs before dismissal; onDestroyView later clears
                // itemClickListener, so a call made after that point would find no listener.
                owner.dismiss();
                return;
            }
            default: {
                int i2 = RememberMeDialogFragment.TAG_INDEX;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnRememberMeListener onRememberMeListener2 = owner.itemClickListener;
                if (onRememberMeListener2 != null) {
                    Intrinsics.checkNotNull(view);
                    onRememberMeListener2.onItemClicked(view);
                }
                owner.dismiss();
                return;
            }
        }
    }
}
