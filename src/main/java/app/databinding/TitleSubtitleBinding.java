package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of layout_sync_status, the banner text shown while workouts saved offline are
 * uploaded (included as @id/syncStatus in activity_home).
 */
public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvSyncStatus;

    public TitleSubtitleBinding(@NonNull LinearLayout root, @NonNull TextView tvSyncStatus) {
        this.root = root;
        this.tvSyncStatus = tvSyncStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        int id = R.id.tvSyncStatus;
        TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvSyncStatus != null) {
            return new TitleSubtitleBinding((LinearLayout) rootView, tvSyncStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
