package nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in name: AndroidX Navigation's NavHostFragment.findNavController. The decompile calls the
 * controller it returns under minified names (i = navigate(id, args, options), l =
 * popBackStack), so the controller is handed back wrapped.
 */
public final class MessageUtils {
    private MessageUtils() {}

    public static Controller findNavController(Fragment fragment) {
        return new Controller(NavHostFragment.findNavController(fragment));
    }

    /** The real NavController under the minified member names. */
    public static final class Controller {
        private final NavController controller;

        Controller(NavController controller) {
            this.controller = controller;
        }

        /** NavController.navigate(resId, args, navOptions) */
        public void i(int resId, Bundle args, NavOptions navOptions) {
            controller.navigate(resId, args, navOptions);
        }

        /** NavController.popBackStack */
        public boolean l() {
            return controller.popBackStack();
        }
    }
}
