/*
 * Holds the five views of the health-data screen so its code reaches them as fields instead of
 * looking them up by id. The static inflate method builds the layout detached, adds it to the
 * parent only when asked, then finds each child by id and passes them all to the constructor,
 * which just stores them. All fields are final, so a binding always refers to the views of the one
 * inflation that made it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Views of fragment_health_data: back arrow, the Google Fit status text, the guide link and the
 * sync button, whose text says what a tap does (connect, grant access, disconnect).
 */
public final class FragmentHealthDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvConnectionStatus;
    @NonNull
    public final TextView tvHealthGuide;
    @NonNull
    public final CircularProgressButton btnSyncHealthData;

    public FragmentHealthDataBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBack,
            @NonNull TextView tvConnectionStatus, @NonNull TextView tvHealthGuide,
            @NonNull CircularProgressButton btnSyncHealthData) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvConnectionStatus = tvConnectionStatus;
        this.tvHealthGuide = tvHealthGuide;
        this.btnSyncHealthData = btnSyncHealthData;
    }

    @NonNull
    public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only lets the parent shape the root's layout params; adding
        // the view is left to the step below so it happens only on request.
        View view = inflater.inflate(R.layout.fragment_health_data, parent, false);
        // A null parent is skipped even when attaching is requested, so a caller passing null gets
        // a detached root instead of an exception.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The root cast expects the layout's top element to be a ConstraintLayout; each child is
        // found with findViewById on that root, cast to its declared type and handed to the
        // constructor in field order.
        return new FragmentHealthDataBinding((ConstraintLayout) view,
                (AppCompatImageView) view.findViewById(R.id.ivBack),
                (TextView) view.findViewById(R.id.tvConnectionStatus),
                (TextView) view.findViewById(R.id.tvHealthGuide),
                (CircularProgressButton) view.findViewById(R.id.btnSyncHealthData));
    }
}
