package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_show_more; only its root is mapped. */
public final class SettingHeaderBinding extends RootOnlyBinding {
    public SettingHeaderBinding(View root) {
        super(root);
    }
}
