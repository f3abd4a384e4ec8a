/*
 * Handles the two kinds of tap on a DeviceNotCompatibleDialog. Type 0 only calls `h0(false,
 * false)`, while any other type first passes the tapped view to the dialog's `callback` and then
 * makes the same call.
 */
package app.ui;

import android.view.View;

import checks.NullChecks;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final DeviceNotCompatibleDialog owner;

    public DialogClickListener2(DeviceNotCompatibleDialog owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DeviceNotCompatibleDialog deviceNotCompatibleDialog = this.owner;
        switch (i) {
            case 0:
                NullChecks.checkParameter("this$0", deviceNotCompatibleDialog);
                deviceNotCompatibleDialog.h0(false, false);
                break;
            default:
                NullChecks.checkParameter("this$0", deviceNotCompatibleDialog);
                NullChecks.checkNotNull(view);
                // The callback runs before `h0`, and it must be set on the dialog, or this line
                // throws before `h0` is reached.
                deviceNotCompatibleDialog.callback.invoke(view);
                deviceNotCompatibleDialog.h0(false, false);
                break;
        }
    }
}
