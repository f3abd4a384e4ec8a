/*
 * Abstract base that passes 0, the root view and null to e_2, and also keeps the root
 * ConstraintLayout as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootLayoutBinding extends androidx.databinding.e_2 {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(View root, ConstraintLayout rootLayout) {
        super(0, root, null);
        this.rootLayout = rootLayout;
    }
}
