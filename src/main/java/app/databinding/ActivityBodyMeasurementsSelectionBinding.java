/*
 * Binds the body-measurement selection layout, where a RulerView sits beside the title, value and
 * scale labels. bind walks seven required children by ID, nesting each lookup inside the previous
 * one's null check, and constructs the binding only when all seven are found. inflate inflates the
 * layout detached and passes the root to bind. The constructor fills progressButton from
 * continueButton, so callers using either name reach the same button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.fitness.utils.ruler.RulerView;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of activity_body_measurements_selection. The continue button is reachable as
 * continueButton and progressButton (the screen's helpers use both names).
 */
public final class ActivityBodyMeasurementsSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtLblValue;
    @NonNull
    public final TextView txtScale;
    /**
     * A custom ruler from the app's utils package, looked up like any other child; bind fails if
     * the layout lacks it.
     */
    @NonNull
    public final RulerView rulerView;
    @NonNull
    public final CircularProgressButton continueButton;
    /**
     * Not looked up separately; it is the continueButton reference, set in the constructor.
     */
    @NonNull
    public final CircularProgressButton progressButton;

    public ActivityBodyMeasurementsSelectionBinding(ConstraintLayout rootView, ImageView backButton, TextView subtitleView, TextView txtTitle, TextView txtLblValue, TextView txtScale, RulerView rulerView, CircularProgressButton continueButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.subtitleView = subtitleView;
        this.txtTitle = txtTitle;
        this.txtLblValue = txtLblValue;
        this.txtScale = txtScale;
        this.rulerView = rulerView;
        this.continueButton = continueButton;
        // An alias assignment; a binding built with this constructor always has progressButton ==
        // continueButton.
        this.progressButton = continueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBodyMeasurementsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is given, so the returned root stays unattached until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_body_measurements_selection, null, false));
    }

    @NonNull
    public static ActivityBodyMeasurementsSelectionBinding bind(@NonNull View root) {
        // Seven lookups run in order: backButton, subtitleView, txtTitle, txtLblValue, txtScale,
        // rulerView, continueButton. id is updated before each one so the failure message names
        // the view that broke the chain.
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(root, id);
            if (subtitleView != null) {
                id = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(root, id);
                if (txtTitle != null) {
                    id = R.id.txtLblValue;
                    TextView txtLblValue = ViewBindings.findChildViewById(root, id);
                    if (txtLblValue != null) {
                        id = R.id.txtScale;
                        TextView txtScale = ViewBindings.findChildViewById(root, id);
                        if (txtScale != null) {
                            id = R.id.rulerView;
                            RulerView rulerView = ViewBindings.findChildViewById(root, id);
                            if (rulerView != null) {
                                id = R.id.continueButton;
                                CircularProgressButton continueButton = ViewBindings.findChildViewById(root, id);
                                if (continueButton != null) {
                                    // The cast of root to ConstraintLayout assumes the layout's
                                    // top element is one; otherwise a ClassCastException is thrown
                                    // instead of the NullPointerException below.
                                    return new ActivityBodyMeasurementsSelectionBinding((ConstraintLayout) root, backButton, subtitleView, txtTitle, txtLblValue, txtScale, rulerView, continueButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With several views missing, only the first in lookup order is named; for example, if
        // both txtScale and rulerView are missing, the message reports txtScale.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
