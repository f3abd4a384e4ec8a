package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_seat_view; only its root is mapped. */
public final class DeviceSettingListBinding extends RootOnlyBinding {
    public DeviceSettingListBinding(View root) {
        super(root);
    }
}
