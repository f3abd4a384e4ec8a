/*
 * Binds a header layout. The constructor gets an array from e_2.s for the root and viewIdMap, and
 * hands element 0 to RootLayoutBinding as the root ConstraintLayout. It then tags the root with
 * this binding, sets dirtyFlags to 1 and calls t(). o() resets dirtyFlags to 0 and p() reports
 * whether it is non-zero, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

public final class ControlHeaderBinding extends RootLayoutBinding {
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtControlHeader, 1);
        viewIdMap.put(R.id.txtPosition, 2);
        viewIdMap.put(R.id.imgDisconnectArrow, 3);
    }

    public ControlHeaderBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 4, viewIdMap));
    }

    private ControlHeaderBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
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
