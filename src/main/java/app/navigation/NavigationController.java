package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * A fragment's NavController as MessageUtils.findNavController hands it back: the callers reach it
 * under its own names and under the minified ones (i = navigate(id, args, options), k =
 * navigate(directions), l = popBackStack, m = popBackStack(destinationId, inclusive)).
 */
public final class NavigationController {
    private final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public boolean popBackStack() {
        return controller.popBackStack();
    }

    /** Back to the previous screen. */
    public boolean navigateBack() {
        return controller.popBackStack();
    }

    public boolean m(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    public void i(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions);
    }

    public void k(NavDirections directions) {
        navigate(directions);
    }

    public boolean l() {
        return popBackStack();
    }
}
