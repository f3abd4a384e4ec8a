/*
 * Click listener for views in DialogConfirmWorkout. For either selection value, it passes the
 * clicked view to the owner's itemClickedListener, if one is set, and then calls f0 on the owner.
 */
package app.ui;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Both branches in onClick do the same work, so this value only tells instances apart.
     */
    public final int selection;

    public final DialogConfirmWorkout owner;

    public ItemClickHandler(DialogConfirmWorkout dispatchers, int selection) {
        this.selection = selection;
        this.owner = dispatchers;
    }

    @Override
    public final void onClick(View view) {
        switch (selection) {
            case 0:
                int firstFlag = DialogConfirmWorkout.DEFAULT_VALUE;
                gd.v_2.l("this$0", owner);
                gd.v_2.i(view);
                ItemClickedListener itemClickedListener = owner.itemClickedListener;
                if (itemClickedListener != null) {
                    // The listener runs before f0, so it sees the owner as it was before that
                    // call.
                    itemClickedListener.onItemClicked(view);
                }
                owner.f0();
                return;
            default:
                int otherFlag = DialogConfirmWorkout.DEFAULT_VALUE;
                gd.v_2.l("this$0", owner);
                gd.v_2.i(view);
                ItemClickedListener itemClickedListener2 = owner.itemClickedListener;
                if (itemClickedListener2 != null) {
                    itemClickedListener2.onItemClicked(view);
                }
                owner.f0();
                return;
        }
    }
}
