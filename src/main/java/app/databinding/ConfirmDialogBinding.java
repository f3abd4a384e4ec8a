package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

/**
 * The data binding DataBinderMapperImpl makes for dialog_common (root tag
 * "layout/dialog_common_0"). It maps the four views by id and hands them to DialogButtonsBinding.
 */
public final class ConfirmDialogBinding extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (taken from its tag), so 5 slots cover the four views below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 5, sViewsWithIds));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final void o() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
