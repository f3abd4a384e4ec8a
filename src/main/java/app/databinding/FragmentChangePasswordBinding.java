/*
 * Binds the change-password screen: three NoSpaceEdittext password fields, a show/hide icon for
 * each, the update button and one validation text per field. inflate delegates to bind, which
 * looks up ten children and throws a NullPointerException naming the first id it cannot find. The
 * validation views are found under txtLbl…Validation ids but stored under field names that differ
 * from those ids. A rename on either side must keep that mapping in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding for fragment_change_password. The three validation texts are named after the check
 * shown in each: tvLengthError under the current password, tvComplexityError under the new one and
 * tvConfirmError under the confirmation (the order ChangePasswordFragment passes them in).
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * This field is named root, not rootView; getRoot returns this same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnShowHideCurrentPassword;

    @NonNull
    public final ImageView btnShowHidePassword;

    @NonNull
    public final ImageView btnShowHidePasswordConfirm;

    @NonNull
    public final CircularProgressButton btnUpdatePassword;

    @NonNull
    public final NoSpaceEdittext edCurrentPassword;

    @NonNull
    public final NoSpaceEdittext edNewPassword;

    @NonNull
    public final NoSpaceEdittext edPasswordConfirm;

    /**
     * Bound from txtLblConfirmPasswordValidation.
     */
    @NonNull
    public final TextView tvConfirmError;

    /**
     * Bound from txtLblCurrentPasswordValidation.
     */
    @NonNull
    public final TextView tvLengthError;

    /**
     * Bound from txtLblNewPasswordValidation.
     */
    @NonNull
    public final TextView tvComplexityError;

    /**
     * The three error texts come last in the order confirm, length, complexity. That matches the
     * alphabetical order of their layout ids, not the order of the password fields on screen.
     */
    public FragmentChangePasswordBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView btnShowHideCurrentPassword,
            @NonNull ImageView btnShowHidePassword,
            @NonNull ImageView btnShowHidePasswordConfirm,
            @NonNull CircularProgressButton btnUpdatePassword,
            @NonNull NoSpaceEdittext edCurrentPassword,
            @NonNull NoSpaceEdittext edNewPassword,
            @NonNull NoSpaceEdittext edPasswordConfirm,
            @NonNull TextView tvConfirmError,
            @NonNull TextView tvLengthError,
            @NonNull TextView tvComplexityError) {
        this.root = root;
        this.btnShowHideCurrentPassword = btnShowHideCurrentPassword;
        this.btnShowHidePassword = btnShowHidePassword;
        this.btnShowHidePasswordConfirm = btnShowHidePasswordConfirm;
        this.btnUpdatePassword = btnUpdatePassword;
        this.edCurrentPassword = edCurrentPassword;
        this.edNewPassword = edNewPassword;
        this.edPasswordConfirm = edPasswordConfirm;
        this.tvConfirmError = tvConfirmError;
        this.tvLengthError = tvLengthError;
        this.tvComplexityError = tvComplexityError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so with attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view; a missing one throws with its resource name, as generated
     * view bindings do.
     */
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw after the labelled block can name the
        // missing view.
        int id;
        missingId: {
            id = R.id.btnShowHideCurrentPassword;
            ImageView btnShowHideCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowHideCurrentPassword == null) {
                break missingId;
            }

            id = R.id.btnShowHidePassword;
            ImageView btnShowHidePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowHidePassword == null) {
                break missingId;
            }

            id = R.id.btnShowHidePasswordConfirm;
            ImageView btnShowHidePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnShowHidePasswordConfirm == null) {
                break missingId;
            }

            id = R.id.btnUpdatePassword;
            CircularProgressButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePassword == null) {
                break missingId;
            }

            id = R.id.edCurrentPassword;
            NoSpaceEdittext edCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (edCurrentPassword == null) {
                break missingId;
            }

            id = R.id.edNewPassword;
            NoSpaceEdittext edNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edNewPassword == null) {
                break missingId;
            }

            id = R.id.edPasswordConfirm;
            NoSpaceEdittext edPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordConfirm == null) {
                break missingId;
            }

            // The id and field names diverge from here on. The confirm check's view is found under
            // txtLblConfirmPasswordValidation and held as tvConfirmError.
            id = R.id.txtLblConfirmPasswordValidation;
            TextView tvConfirmError = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmError == null) {
                break missingId;
            }

            // The current-password validation view becomes tvLengthError. A layout that drops this
            // id makes bind throw naming txtLblCurrentPasswordValidation.
            id = R.id.txtLblCurrentPasswordValidation;
            TextView tvLengthError = ViewBindings.findChildViewById(rootView, id);
            if (tvLengthError == null) {
                break missingId;
            }

            id = R.id.txtLblNewPasswordValidation;
            TextView tvComplexityError = ViewBindings.findChildViewById(rootView, id);
            if (tvComplexityError == null) {
                break missingId;
            }

            // The argument order must match the constructor. The three error views share a type,
            // so swapping tvLengthError and tvComplexityError would compile and show each message
            // under the wrong field.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnShowHideCurrentPassword, btnShowHidePassword, btnShowHidePasswordConfirm, btnUpdatePassword, edCurrentPassword, edNewPassword, edPasswordConfirm, tvConfirmError, tvLengthError, tvComplexityError);
        }
        // Resolves the last attempted id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
