/*
 * Closes a MessageDialogFragment on click. Mode 0 is set on the dialog's main button and mode 1 on
 * its second control, and both branches do the same dismiss. The dialog takes no callback, so a
 * click has no effect beyond closing it.
 */
package app.ui;

import android.view.View;

import intrinsics.Intrinsics;

public final class MessageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MessageDialogFragment owner;

    public MessageDialogClickListener(MessageDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = MessageDialogFragment.TAG_INDEX;
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.dismiss();
                return;
            }
            default: {
                int i2 = MessageDialogFragment.TAG_INDEX;
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.dismiss();
                return;
            }
        }
    }
}
