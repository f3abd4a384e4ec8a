package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

/**
 * Binding for the compatible-devices dialog. It reuses the two-button base binding and maps five
 * views by index.
 */
public final class BeldeVioDialogBinding extends TwoButtonDialogBinding{
    public BeldeVioDialogBinding(View rootView) {
        this(rootView, androidx.databinding.e_2.s(rootView, 5, sViewsWithIds));
    }
    // The views are mapped once and the mapped array is shared with the superclass.
    private BeldeVioDialogBinding(View rootView, Object[] bindings) {
        // The indexes come from sViewsWithIds: 4 is btnYes and 3 is tvBeldeVio, passed to
        // the superclass in that order.
        super(rootView,(AppCompatTextView) bindings[4],(AppCompatTextView) bindings[3]);
        AppCompatTextView tvDialogMessage = (AppCompatTextView) bindings[2];
        AppCompatTextView tvDialogTitle = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This registers the binding on its root view under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding,this);
        synchronized (this) {
            // One dirty bit makes p() report pending bindings until o() clears it.
            mDirtyFlags = 1L;
        } t();
    }
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 belongs to the root layout. The count of 5 in the public constructor must cover
        // indexes 0 to 4.
        sViewsWithIds=new SparseIntArray();sViewsWithIds.put(R.id.tvDialogTitle,1);sViewsWithIds.put(R.id.tvDialogMessage,2);sViewsWithIds.put(R.id.tvBeldeVio,3);sViewsWithIds.put(R.id.btnYes,4);
    }
    // Clears the dirty flags.
    @Override
    public final void o() {
        // This uses the same monitor as p() and the constructor, so flag reads and writes never
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // Reports whether bindings are still pending.
    @Override
    public final boolean p() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
