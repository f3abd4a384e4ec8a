/*
 * Binds the birth-date selection layout. bind resolves five required children by ID one after
 * another, each step nested inside the previous null check, and builds the binding from them.
 * inflate only inflates the layout detached and delegates to bind. The constructor fills the alias
 * fields by copying references, so the layout is never searched for them.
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

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_birthdate_selection. The date label is reachable as
 * txtLblBirthDateValue and birthdateText, the Next button as btnNext and progressButton (the
 * screen's helpers use both names).
 */
public final class ActivityBirthdateSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MaterialCardView cardBirthday;
    @NonNull
    public final TextView txtLblBirthDateValue;
    /**
     * Assigned from txtLblBirthDateValue; the layout is never searched for a view of this name.
     */
    @NonNull
    public final TextView birthdateText;
    @NonNull
    public final CircularProgressButton btnNext;
    /**
     * Assigned from btnNext in the constructor; it has no lookup of its own.
     */
    @NonNull
    public final CircularProgressButton progressButton;

    public ActivityBirthdateSelectionBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, MaterialCardView cardBirthday, TextView txtLblBirthDateValue, CircularProgressButton btnNext) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.cardBirthday = cardBirthday;
        this.txtLblBirthDateValue = txtLblBirthDateValue;
        // Copying the reference means a change through birthdateText, such as setText, shows on
        // the same TextView as txtLblBirthDateValue.
        this.birthdateText = txtLblBirthDateValue;
        this.btnNext = btnNext;
        this.progressButton = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBirthdateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is not attached to any parent; the caller places getRoot() where it is shown.
        return bind(inflater.inflate(R.layout.activity_birthdate_selection, null, false));
    }

    @NonNull
    public static ActivityBirthdateSelectionBinding bind(@NonNull View root) {
        // Lookup order is imageView, textView, cardBirthday, txtLblBirthDateValue, btnNext; the
        // first null stops the chain, so only the first missing view is reported.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                id = R.id.cardBirthday;
                MaterialCardView cardBirthday = ViewBindings.findChildViewById(root, id);
                if (cardBirthday != null) {
                    id = R.id.txtLblBirthDateValue;
                    TextView txtLblBirthDateValue = ViewBindings.findChildViewById(root, id);
                    if (txtLblBirthDateValue != null) {
                        id = R.id.btnNext;
                        CircularProgressButton btnNext = ViewBindings.findChildViewById(root, id);
                        if (btnNext != null) {
                            // The root must be a ConstraintLayout; the cast fails otherwise.
                            return new ActivityBirthdateSelectionBinding((ConstraintLayout) root, imageView, textView, cardBirthday, txtLblBirthDateValue, btnNext);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, for example
        // R.id.cardBirthday if the card is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
