package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_unit_sensor; only its root is mapped. */
public final class HeartDeviceBinding extends RootOnlyBinding {
    public HeartDeviceBinding(View root) {
        super(root);
    }
}
