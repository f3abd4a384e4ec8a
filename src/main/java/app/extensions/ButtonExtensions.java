package app.extensions;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/** Helpers for the app's loading button. */
public final class ButtonExtensions {
    private ButtonExtensions() {
    }

    /**
     * Puts a confirm button in its starting state: disabled until the box it depends on is ticked
     * (TermsAndConditionsDialog enables it through CheckedChangeDispatcher kind 1).
     */
    public static void setup(CircularProgressButton button) {
        button.setEnabled(false);
    }
}
