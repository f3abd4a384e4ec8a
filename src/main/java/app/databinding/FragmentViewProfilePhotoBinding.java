/*
 * Holds the profile-photo screen's root and its four image views. inflate builds the layout
 * detached, adds it to the parent when asked and calls bind. bind looks up back, photo, camera and
 * gallery in that order, building the binding only if all four exist and otherwise throwing with
 * the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/** View binding of fragment_view_profile_photo. */
public final class FragmentViewProfilePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imgProfilePhoto;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivGallery;

    /**
     * Only assigns the views; the presence checks live in bind.
     */
    public FragmentViewProfilePhotoBinding(ConstraintLayout rootView, ImageView ivBack, ImageView imgProfilePhoto, ImageView ivCamera, ImageView ivGallery) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.imgProfilePhoto = imgProfilePhoto;
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; the false flag leaves attaching to the next
        // step.
        View root = inflater.inflate(R.layout.fragment_view_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewProfilePhotoBinding bind(@NonNull View root) {
        // Lookup order decides which id is reported when several views are missing: with both
        // ivCamera and ivGallery absent, the chain stops at ivCamera and that name is reported.
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.imgProfilePhoto;
            ImageView imgProfilePhoto = ViewBindings.findChildViewById(root, id);
            if (imgProfilePhoto != null) {
                id = R.id.ivCamera;
                ImageView ivCamera = ViewBindings.findChildViewById(root, id);
                if (ivCamera != null) {
                    id = R.id.ivGallery;
                    ImageView ivGallery = ViewBindings.findChildViewById(root, id);
                    if (ivGallery != null) {
                        // The root is cast to ConstraintLayout, matching getRoot's return type.
                        return new FragmentViewProfilePhotoBinding((ConstraintLayout) root, ivBack, imgProfilePhoto, ivCamera, ivGallery);
                    }
                }
            }
        }
        // The message carries the full resource name of the id held when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
