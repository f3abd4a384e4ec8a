package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_disconnect_view; only its root is mapped. */
public final class DisconnectDeviceBinding extends RootOnlyBinding {
    public DisconnectDeviceBinding(View root) {
        super(root);
    }
}
