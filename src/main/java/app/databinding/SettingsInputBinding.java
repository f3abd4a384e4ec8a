package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_header_view; only its root is mapped. */
public final class SettingsInputBinding extends RootOnlyBinding {
    public SettingsInputBinding(View root) {
        super(root);
    }
}
