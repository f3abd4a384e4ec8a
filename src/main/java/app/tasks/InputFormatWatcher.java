/*
 * Formats text typed into a NoSpaceEdittext, with mode picking the rule: mode 0 upper-cases the
 * first letter of a person-name field after each change, and any other mode removes spaces as text
 * changes. beforeTextChanged does nothing.
 */
package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;

import com.fentera.fitness.utils.NoSpaceEdittext;

@SuppressWarnings("unchecked")
public final class InputFormatWatcher implements TextWatcher {
    public final int mode;
    public final NoSpaceEdittext editText;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            default: {
                // Strip every space that was typed or pasted
                String text = String.valueOf(s);
                if (ae.j_2.d0(text, " ")) {
                    text = ae.j_2.v0(text, " ", "");
                    // Replacing the whole text resets the caret, so it is moved to the end; a
                    // cleaned text of 5 characters puts the caret at 5.
                    this.editText.setText(text);
                    CharSequence text1 = this.editText.getText();
                    if (text1 != null) {
                        this.editText.setSelection(text1.length());
                    }
                }
                return;
            }
        }

    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0: {
                NoSpaceEdittext editText = this.editText;
                // 97: text input with the person-name variation, first letter upper-cased
                boolean detailsFocused = !(s == null || s.length() == 0) && editText.getInputType() == 97;

                if (detailsFocused) {
                    // Only the first character is changed, in place in the Editable: john becomes
                    // John, while a start that is already upper case or not a letter is left as
                    // is.
                    char c = s.charAt(0);
                    if (Character.isLowerCase(c)) {
                        s.replace(0, 1, String.valueOf(Character.toUpperCase(c)));
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    public InputFormatWatcher(NoSpaceEdittext editText, int mode) {
        super();
        this.mode = mode;
        this.editText = editText;
    }
}
