package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_switch_controller; only its root is mapped. */
public final class ControlSwitchBinding extends RootOnlyBinding {
    public ControlSwitchBinding(View root) {
        super(root);
    }
}
