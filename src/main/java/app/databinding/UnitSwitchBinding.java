package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_unit_controller; only its root is mapped. */
public final class UnitSwitchBinding extends RootOnlyBinding {
    public UnitSwitchBinding(View root) {
        super(root);
    }
}
