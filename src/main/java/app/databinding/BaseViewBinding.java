/*
 * Abstract base that passes 0, the root view and null to e_2, keeping no typed root field.
 */
package app.databinding;

import android.view.View;

public abstract class BaseViewBinding extends androidx.databinding.e_2 {
    public BaseViewBinding(View root) {
        super(0, root, null);
    }

    public BaseViewBinding(View root, int localFieldCount) {
        super(0, root, null);
    }
}
