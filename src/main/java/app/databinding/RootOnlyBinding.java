package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

/**
 * A data-binding layout whose views no code reads, made by DataBinderMapperImpl for a root tagged
 * "layout/<name>_0": only the root is mapped (one slot, no id map).
 */
public abstract class RootOnlyBinding extends androidx.databinding.e_2 {
    // dirty flag
    public long dirtyFlags = -1L;

    protected RootOnlyBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 1, null));
    }

    private RootOnlyBinding(View root, Object[] bindings) {
        super(0, root, null);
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
