package app.ui.endicon;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in name: Material's EndIconDelegate, the base of its end-icon behaviours, which Material
 * keeps package-private (no public API). The app holds copies of two of its subclasses
 * (ClearTextEndIconDelegate, PasswordToggleEndIconDelegate); this gives them the base's fields
 * and hooks, with Material's defaults (no icon, no listeners, nothing on init or detach).
 */
public abstract class EndIconDelegate {
    public final EndCompoundLayout endLayout;
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    protected EndIconDelegate(EndCompoundLayout endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.endIconView;
    }

    public void onInit() {
    }

    public int getEndIconContentDescription() {
        return 0;
    }

    public int getEndIconDrawable() {
        return 0;
    }

    public View.OnFocusChangeListener getIconFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void onPostEditTextSetup() {
    }

    public void onDetach() {
    }

    /** Material's refreshIconState: redraws the end icon for its current state. */
    public void refreshEndIcon() {
        endLayout.refreshEndIconDrawableState();
    }
}
