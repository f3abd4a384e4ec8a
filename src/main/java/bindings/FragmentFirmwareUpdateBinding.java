/*
 * Inflates the firmware update layout and holds its root and loading view, so a fragment can reach
 * both without looking them up again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

/**
 * Views of fragment_firmware_update: the root and the LoadingView that shows the firmware check
 * (loading, done, or an error with retry).
 */
public final class FragmentFirmwareUpdateBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LoadingView loadingView;

    public FragmentFirmwareUpdateBinding(@NonNull ConstraintLayout root, @NonNull LoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params, and the view is
        // added by the explicit addView below; inflating with true would return the parent rather
        // than the layout root.
        View view = inflater.inflate(R.layout.fragment_firmware_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentFirmwareUpdateBinding((ConstraintLayout) view, (LoadingView) view.findViewById(R.id.loadingView));
    }
}
