package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_unit_view; only its root is mapped. */
public final class PersonalizedBinding extends RootOnlyBinding {
    public PersonalizedBinding(View root) {
        super(root);
    }
}
