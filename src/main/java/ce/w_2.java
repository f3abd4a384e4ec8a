package ce;

import android.content.Context;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import coroutines.ButtonLoadingUtils;

/** The minified names of coroutines.ButtonLoadingUtils (the same merged class). */
public class w_2 extends ButtonLoadingUtils {

    /** Set before the walkthrough clicks the home banner's button for the user. */
    public static boolean a;

    /** The force-update dialog is shown. */
    public static boolean b;

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean o(Context context) {
        return isContextFixDisabled(context);
    }

    /** The app's resource package name. */
    public static String z(Context context) {
        return resourcePackageName(context);
    }

    /** The button cannot be pressed (the form is not valid). */
    public static void g(CircularProgressButton button) {
        disable(button);
    }

    /** The button can be pressed (the form is valid). */
    public static void h(CircularProgressButton button) {
        enable(button);
    }
}
