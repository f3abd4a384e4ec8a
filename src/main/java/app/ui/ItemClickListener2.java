/*
 * Forwards taps from an ItemGridFragment to its selection listener. All three type codes behave
 * the same: the tapped view goes to `selectionListener.onItemClicked` if a listener is set, and
 * then the fragment's `f0()` is called either way.
 */
package app.ui;

import android.view.View;

import checks.NullChecks;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Only picks a branch; every branch does the same work.
     */
    public final int type;
    public final ItemGridFragment fragment;

    public ItemClickListener2(ItemGridFragment owner, int i) {
        this.type = i;
        this.fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ItemGridFragment itemGridFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ItemGridFragment.STATE_DEFAULT;
                NullChecks.checkParameter("this$0", itemGridFragment);
                OnSelectionListener onSelectionListener = itemGridFragment.selectionListener;
                // The listener is optional. Without one, the tap is not reported, but `f0()` still
                // runs.
                if (onSelectionListener != null) {
                    // The clicked view must be non-null before it is passed on.
                    NullChecks.checkNotNull(view);
                    onSelectionListener.onItemClicked(view);
                }
                itemGridFragment.f0();
                break;
            case 1:
                int i3 = ItemGridFragment.STATE_DEFAULT;
                NullChecks.checkParameter("this$0", itemGridFragment);
                OnSelectionListener onSelectionListener2 = itemGridFragment.selectionListener;
                if (onSelectionListener2 != null) {
                    NullChecks.checkNotNull(view);
                    onSelectionListener2.onItemClicked(view);
                }
                itemGridFragment.f0();
                break;
            default:
                int i4 = ItemGridFragment.STATE_DEFAULT;
                NullChecks.checkParameter("this$0", itemGridFragment);
                OnSelectionListener onSelectionListener3 = itemGridFragment.selectionListener;
                if (onSelectionListener3 != null) {
                    NullChecks.checkNotNull(view);
                    onSelectionListener3.onItemClicked(view);
                }
                itemGridFragment.f0();
                break;
        }
    }
}
