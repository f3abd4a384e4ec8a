package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_personalized_view; only its root is mapped. */
public final class MinedexBinding extends RootOnlyBinding {
    public MinedexBinding(View root) {
        super(root);
    }
}
