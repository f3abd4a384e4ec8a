package app.databinding;

import android.view.View;

/** Binding of the data-binding layout item_settings_expore_view; only its root is mapped. */
public final class TrainingGoalBinding extends RootOnlyBinding {
    public TrainingGoalBinding(View root) {
        super(root);
    }
}
