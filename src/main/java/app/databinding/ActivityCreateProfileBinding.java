/*
 * Binds the create-profile layout: a profile image with a chooser icon, first- and last-name
 * fields, and a continue button. bind finds these five children by ID in turn, stopping at the
 * first null, and builds the binding from them with the root cast to ConstraintLayout. inflate
 * inflates the layout detached and delegates to bind. Each field holds its own looked-up view;
 * none is an alias of another.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/** View binding of activity_create_profile. */
public final class ActivityCreateProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgUserProfile;
    @NonNull
    public final ImageView btnChooseImage;
    /**
     * Typed as EditText, so the entered first and last names are read through getText.
     */
    @NonNull
    public final EditText edFirstName;
    @NonNull
    public final EditText edLastName;
    @NonNull
    public final CircularProgressButton btnContinue;

    public ActivityCreateProfileBinding(ConstraintLayout rootView, ImageView imgUserProfile, ImageView btnChooseImage, EditText edFirstName, EditText edLastName, CircularProgressButton btnContinue) {
        this.rootView = rootView;
        this.imgUserProfile = imgUserProfile;
        this.btnChooseImage = btnChooseImage;
        this.edFirstName = edFirstName;
        this.edLastName = edLastName;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passed a null parent, so the root is not attached; the caller must place getRoot().
        return bind(inflater.inflate(R.layout.activity_create_profile, null, false));
    }

    @NonNull
    public static ActivityCreateProfileBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so the exception can name the view that was not
        // found.
        int id = R.id.imgUserProfile;
        ImageView imgUserProfile = ViewBindings.findChildViewById(root, id);
        if (imgUserProfile != null) {
            id = R.id.btnChooseImage;
            ImageView btnChooseImage = ViewBindings.findChildViewById(root, id);
            if (btnChooseImage != null) {
                id = R.id.edFirstName;
                EditText edFirstName = ViewBindings.findChildViewById(root, id);
                if (edFirstName != null) {
                    id = R.id.edLastName;
                    EditText edLastName = ViewBindings.findChildViewById(root, id);
                    if (edLastName != null) {
                        id = R.id.btnContinue;
                        CircularProgressButton btnContinue = ViewBindings.findChildViewById(root, id);
                        if (btnContinue != null) {
                            // All five views were found. The root itself is not looked up but
                            // cast, so it must be a ConstraintLayout.
                            return new ActivityCreateProfileBinding((ConstraintLayout) root, imgUserProfile, btnChooseImage, edFirstName, edLastName, btnContinue);
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is reported; for example, if both name
        // fields are missing, the message names edFirstName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
