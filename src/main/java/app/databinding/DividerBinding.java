/*
 * Binds a layout whose only view is a MaterialDivider. Element 0 of the array that e_2.s returns,
 * given no id map, is cast to MaterialDivider and its tag cleared. The root is then tagged with
 * this binding and dirtyFlags goes to 1 before t(). o() and p() clear and test dirtyFlags under
 * the lock.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.divider.MaterialDivider;
import com.fentera.skandikafitness.R;

public final class DividerBinding extends BaseViewBinding {
    // dirty flag
    public long dirtyFlags = -1L;

    public DividerBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 1, null));
    }

    private DividerBinding(View root, Object[] bindings) {
        super(root);
        ((MaterialDivider) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final void o() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
