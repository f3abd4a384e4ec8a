/*
 * End icon delegate for a password toggle, holding the field whose masking EndIconClickListener
 * kind 2 flips. Its mode, fixed at construction, decides what onDetach does.
 */
package app.ui.endicon;

import com.google.android.material.internal.CheckableImageButton;

import app.util.AppUtils;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

    public final int mode;
    /** The password field whose masking the icon toggles (Material's editText). */
    public android.widget.EditText passwordField;

    public PasswordToggleEndIconDelegate(EndCompoundLayout endLayout, int mode) {
        super(endLayout);
        this.mode = mode;
    }

    @Override
    public final void onDetach() {
        // Only mode 0 does anything on detach: it clears the layout's delegate reference, removes
        // the icon's long-click listener and passes null to AppUtils.updateClickableState for the
        // button. Other modes leave the layout untouched.
        switch (mode) {
            case 0:
                endLayout.endIconDelegate = null;
                CheckableImageButton button = endLayout.endIconView;
                button.setOnLongClickListener(null);
                AppUtils.updateClickableState(button, null);
                break;
        }
    }

}
