/*
 * Binds the gender selection layout: three selectable cards, a back icon, a continue label and a
 * progress bar. bind resolves six children by ID, each lookup nested inside the previous null
 * check, and returns a binding only when all are present. inflate inflates the layout without a
 * parent and passes the root to bind. The continue control is the TextView continueText, since the
 * binding holds no button view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/** View binding of activity_gender_selection. */
public final class ActivityGenderSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    /**
     * A TextView rather than a button; it is the only continue control this binding holds.
     */
    @NonNull
    public final TextView continueText;
    @NonNull
    public final CardView maleCard;
    @NonNull
    public final CardView femaleCard;
    @NonNull
    public final CardView otherCard;
    /**
     * A plain ProgressBar, required by bind like the other children, so a layout without it cannot
     * be bound.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ActivityGenderSelectionBinding(ConstraintLayout rootView, ImageView backButton, TextView continueText, CardView maleCard, CardView femaleCard, CardView otherCard, ProgressBar progressBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.continueText = continueText;
        this.maleCard = maleCard;
        this.femaleCard = femaleCard;
        this.otherCard = otherCard;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; attaching getRoot() is left to the caller.
        return bind(inflater.inflate(R.layout.activity_gender_selection, null, false));
    }

    @NonNull
    public static ActivityGenderSelectionBinding bind(@NonNull View root) {
        // Lookups run backButton, continueText, maleCard, femaleCard, otherCard, progressBar, and
        // id follows the current one for the error message.
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.continueText;
            TextView continueText = ViewBindings.findChildViewById(root, id);
            if (continueText != null) {
                id = R.id.maleCard;
                CardView maleCard = ViewBindings.findChildViewById(root, id);
                if (maleCard != null) {
                    id = R.id.femaleCard;
                    CardView femaleCard = ViewBindings.findChildViewById(root, id);
                    if (femaleCard != null) {
                        id = R.id.otherCard;
                        CardView otherCard = ViewBindings.findChildViewById(root, id);
                        if (otherCard != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                            if (progressBar != null) {
                                // The root is cast to ConstraintLayout, which the layout's top
                                // element must be.
                                return new ActivityGenderSelectionBinding((ConstraintLayout) root, backButton, continueText, maleCard, femaleCard, otherCard, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Names only the first missing view; for example, it reports R.id.femaleCard if both that
        // card and otherCard are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
