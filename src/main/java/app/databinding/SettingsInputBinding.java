package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;

/**
 * Binding of the data-binding layout item_settings_header_view, made by DataBinderMapperImpl for a root tagged
 * "layout/item_settings_header_view_0". No code reads a view of it, so only the root is mapped (one slot, no id map).
 */
public final class SettingsInputBinding extends androidx.databinding.e_2 {
    // dirty flag
    public long dirtyFlags = -1L;

    public SettingsInputBinding(View root) {
        this(root, androidx.databinding.e_2.s(root, 1, null));
    }

    private SettingsInputBinding(View root, Object[] bindings) {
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
