package app.ui.endicon;

import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in name: Material's EndCompoundLayout, the end-icon part of a TextInputLayout, which
 * Material keeps package-private (no public API). The app's copies of Material's end-icon
 * delegates (app.ui.endicon) read it; here it hands on to the TextInputLayout's public end-icon
 * members: its edit text, the end icon's visibility and drawable state, and the end icon view
 * (Material's text_input_end_icon).
 */
public class EndCompoundLayout {
    public final TextInputLayout textInputLayout;
    public final EditText editText;
    public final CheckableImageButton endIconView;
    /** The delegate attached to the end icon, null when none is. */
    public EndIconDelegate endIconDelegate;

    public EndCompoundLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
        this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    public android.content.Context getContext() {
        return textInputLayout.getContext();
    }

    public boolean isEndIconVisible() {
        return textInputLayout.isEndIconVisible();
    }

    public void setEndIconVisible(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }

    public void refreshEndIconDrawableState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
