package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.skandikafitness.R;

/**
 * Views of item_profile_layout (ChoiceListAdapter, profile mode): profileImage is imgProfile,
 * nameView txtLblProfileName, mainBadge the guest badge txtLblGuest; the root ConstraintLayout is
 * also clickArea, the row's click target.
 */
public final class ProfileItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clickArea;
    @NonNull
    public final ShapeableImageView profileImage;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView mainBadge;

    private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView profileImage,
            @NonNull TextView nameView, @NonNull TextView mainBadge) {
        this.rootView = rootView;
        this.clickArea = rootView;
        this.profileImage = profileImage;
        this.nameView = nameView;
        this.mainBadge = mainBadge;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Looks the views up under rootView, which must be the layout's root; throws naming the first missing one. */
    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        int id = R.id.imgProfile;
        ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgProfile != null) {
            id = R.id.txtLblGuest;
            TextView txtLblGuest = ViewBindings.findChildViewById(rootView, id);
            if (txtLblGuest != null) {
                id = R.id.txtLblProfileName;
                TextView txtLblProfileName = ViewBindings.findChildViewById(rootView, id);
                if (txtLblProfileName != null) {
                    return new ProfileItemBinding((ConstraintLayout) rootView, imgProfile, txtLblProfileName, txtLblGuest);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
