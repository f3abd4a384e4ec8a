package coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.resources.MaterialResources;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.Unit;

/**
 * The app's loading-button helpers, merged by the minifier with two library calls the Hilt
 * fragment bases and the views make (Hilt's FragmentGetContextFix check and Material's
 * MaterialResources.getColorStateList). The short names of the same members are in ce.w_2.
 */
public class ButtonLoadingUtils {

    /** True once the force-update dialog is shown; the home walkthrough does not go on then. */
    public static boolean isLoading;

    /**
     * Loading look: the spinner runs, the button takes no clicks and shows the active background.
     */
    public static void showLoading(CircularProgressButton button) {
        button.h();
        button.setClickable(false);
        button.setBackground(ContextCompat.getDrawable(button.getContext(), R.drawable.bg_active_primary_button));
    }

    /** Back from loading: the text returns with the plain background and clicks are taken again. */
    public static void hideLoading(final CircularProgressButton button) {
        button.c(() -> {
            button.setBackground(ContextCompat.getDrawable(button.getContext(), R.drawable.bg_primary_button));
            return Unit.INSTANCE;
        });
        button.setClickable(true);
    }

    public static void startLoading(CircularProgressButton button) {
        showLoading(button);
    }

    public static void stopLoading(CircularProgressButton button) {
        hideLoading(button);
    }

    /** The button can be pressed (the form is valid). */
    public static void enable(CircularProgressButton button) {
        button.setEnabled(true);
        button.setClickable(true);
    }

    /** The button cannot be pressed until the form is valid. */
    public static void disable(CircularProgressButton button) {
        button.setEnabled(false);
        button.setClickable(false);
    }

    /** Starting state of a submit button, before anything is typed. */
    public static void prepare(CircularProgressButton button) {
        disable(button);
    }

    // Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, under the names the
    // fragment bases call it.

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isContextWrapped(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isValidContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean shouldFixContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean checkContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isHiltEnabled(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isRtl(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isHiltWrapperContext(Context context) {
        return isContextFixDisabled(context);
    }

    /** Material's MaterialResources.getColorStateList. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /**
     * The app's resource package, read as Play services' StringResourceValueReader reads it: the
     * package of one of its strings, which the build merges into the app's resources.
     */
    public static String resourcePackageName(Context context) {
        return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }
}
