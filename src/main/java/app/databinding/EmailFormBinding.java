/*
 * Binds a form layout whose seven mapped ids are numbered 1 to 7 in viewIdMap and passed to e_2.s
 * with a count of 8. Element 0 of the result is the ConstraintLayout root, whose tag is cleared.
 * Because the class extends BaseViewBinding rather than RootLayoutBinding, that root is not kept
 * as a field. The constructor then tags the root, sets dirtyFlags to 1 and calls t(); o() and p()
 * clear and test the flag under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

public final class EmailFormBinding extends BaseViewBinding {
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtControlHeader, 1);
        viewIdMap.put(R.id.clSwitch, 2);
        viewIdMap.put(R.id.cvMinus, 3);
        viewIdMap.put(R.id.cardEmail, 4);
        viewIdMap.put(R.id.edEmail, 5);
        viewIdMap.put(R.id.cvPlus, 6);
        viewIdMap.put(R.id.txtLblPositionValidation, 7);
    }

    public EmailFormBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 8, viewIdMap));
    }

    private EmailFormBinding(View root, Object[] bindings) {
        super(root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
