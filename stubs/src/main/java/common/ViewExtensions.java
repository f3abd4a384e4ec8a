package common;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Stand-in name: the loading button's revertAnimation() with its default (empty) end action.
 */
public final class ViewExtensions {
    private ViewExtensions() {}

    /** CircularProgressButton.revertAnimation() */
    public static void restore(CircularProgressButton button) {
        button.revertAnimation(null);
    }
}
