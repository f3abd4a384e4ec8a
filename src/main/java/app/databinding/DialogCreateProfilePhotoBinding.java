/*
 * Binds the profile-photo sheet's three image rows to its LinearLayout root. inflate builds the
 * view tree and passes it to bind, which looks up the camera, gallery and delete images in that
 * order. bind builds the binding only when all three exist; otherwise it throws naming the first
 * one that is absent. The binding then only holds references, and primaryView is the same object
 * as ivCamera, not a separate view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of dialog_create_profile_photo. primaryView is the camera row: it is tapped again
 * on the sheet's behalf once the camera permission is granted.
 */
public final class DialogCreateProfilePhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivCamera;
    @NonNull
    public final AppCompatImageView ivGallery;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView primaryView;

    public DialogCreateProfilePhotoBinding(LinearLayout rootView, AppCompatImageView ivCamera, AppCompatImageView ivGallery, AppCompatImageView ivDelete) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
        this.ivDelete = ivDelete;
        // This is an alias, not a copy: listeners or visibility set through primaryView or
        // ivCamera act on the one camera view.
        this.primaryView = ivCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCreateProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the parent only supplies layout params. When
        // attachToParent is true the root is added just below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_create_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateProfilePhotoBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so the throw can name the view that was missing. For
        // example, a layout without ivGallery throws with that id's resource name.
        int id = R.id.ivCamera;
        AppCompatImageView ivCamera = ViewBindings.findChildViewById(root, id);
        if (ivCamera != null) {
            id = R.id.ivGallery;
            AppCompatImageView ivGallery = ViewBindings.findChildViewById(root, id);
            if (ivGallery != null) {
                id = R.id.ivDelete;
                AppCompatImageView ivDelete = ViewBindings.findChildViewById(root, id);
                if (ivDelete != null) {
                    return new DialogCreateProfilePhotoBinding((LinearLayout) root, ivCamera, ivGallery, ivDelete);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
