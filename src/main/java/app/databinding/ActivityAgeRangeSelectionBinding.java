/*
 * Binds the age-range selection layout. inflate creates the view tree with no parent, and bind
 * looks up the four required children by ID in a fixed order. The binding is built only when every
 * child is found. The first missing child stops the lookup, and its resource name goes into the
 * thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of activity_age_range_selection. The screen's one button is reachable both as
 * nextButton and as continueButton (the screen's helpers use both names).
 */
public final class ActivityAgeRangeSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final RecyclerView rvAgeRanges;
    @NonNull
    public final CircularProgressButton nextButton;
    /**
     * Not looked up on its own; it holds the same view reference as nextButton.
     */
    @NonNull
    public final CircularProgressButton continueButton;

    public ActivityAgeRangeSelectionBinding(ConstraintLayout rootView, ImageView backIcon, TextView skipText, RecyclerView rvAgeRanges, CircularProgressButton nextButton) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.skipText = skipText;
        this.rvAgeRanges = rvAgeRanges;
        this.nextButton = nextButton;
        // Aliases nextButton instead of doing a second lookup, so both fields always refer to the
        // same view.
        this.continueButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAgeRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller is responsible for placing
        // getRoot() in the view hierarchy.
        return bind(inflater.inflate(R.layout.activity_age_range_selection, null, false));
    }

    @NonNull
    public static ActivityAgeRangeSelectionBinding bind(@NonNull View root) {
        // id tracks the child being searched so the exception can name whichever one was missing;
        // for example, if skipText is absent, id holds R.id.skipText when the throw runs.
        int id = R.id.backIcon;
        ImageView backIcon = ViewBindings.findChildViewById(root, id);
        if (backIcon != null) {
            id = R.id.skipText;
            TextView skipText = ViewBindings.findChildViewById(root, id);
            if (skipText != null) {
                id = R.id.rvAgeRanges;
                RecyclerView rvAgeRanges = ViewBindings.findChildViewById(root, id);
                if (rvAgeRanges != null) {
                    id = R.id.nextButton;
                    CircularProgressButton nextButton = ViewBindings.findChildViewById(root, id);
                    if (nextButton != null) {
                        // The root is cast to ConstraintLayout, so a layout whose top element is
                        // another type fails here with ClassCastException.
                        return new ActivityAgeRangeSelectionBinding((ConstraintLayout) root, backIcon, skipText, rvAgeRanges, nextButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
