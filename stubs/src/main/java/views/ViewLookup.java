package views;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Stand-in name: helpers of two libraries merged under this name: ViewBinding's
 * ViewBindings.findChildViewById and Navigation's NavHostFragment.findNavController.
 */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
