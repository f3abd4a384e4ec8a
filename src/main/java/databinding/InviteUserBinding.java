/*
 * Turns fragment_invite_user into typed view references. inflate builds the tree, and bind finds
 * six views by id, throwing on the first one missing. The constructor passes four views (share
 * description, language icon, language name and down arrow) to the superclass and keeps the root
 * and five views in its own fields. ivDownArrow is held only by the superclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding for fragment_invite_user, as InviteUserFragment builds it. It extends
 * app.databinding.InviteUserBinding, which gives the invite helpers the same views under their
 * names (languageName, flagImage, codeText, arrowImage).
 */
public final class InviteUserBinding extends app.databinding.InviteUserBinding implements ViewBinding {
    /**
     * Unlike the superclass views, the root is stored here, and getRoot returns this field.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CircularProgressButton btnInviteUser;

    @NonNull
    public final ConstraintLayout clChangeLanguage;

    @NonNull
    public final AppCompatImageView ivLanguage;

    @NonNull
    public final AppCompatTextView txtLanguageName;

    @NonNull
    public final TextView txtLblShareDesc;

    /**
     * ivDownArrow has no field in this class; it is only handed to super.
     */
    public InviteUserBinding(@NonNull FrameLayout root, @NonNull CircularProgressButton btnInviteUser,
            @NonNull ConstraintLayout clChangeLanguage, @NonNull AppCompatImageView ivDownArrow,
            @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatTextView txtLanguageName,
            @NonNull TextView txtLblShareDesc) {
        // The superclass takes its arguments in its own order, not this parameter order.
        // ivLanguage and ivDownArrow share a type, so swapping them compiles but swaps their
        // roles.
        super(txtLblShareDesc, ivLanguage, txtLanguageName, ivDownArrow);
        this.root = root;
        this.btnInviteUser = btnInviteUser;
        this.clChangeLanguage = clChangeLanguage;
        this.ivLanguage = ivLanguage;
        this.txtLanguageName = txtLanguageName;
        this.txtLblShareDesc = txtLblShareDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root. Manual attachment
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_invite_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view; a missing one throws with its resource name, as generated view
     * bindings do.
     */
    @NonNull
    public static InviteUserBinding bind(@NonNull View rootView) {
        // id always holds the latest lookup's id, which the throw below reports when a view is
        // missing.
        int id;
        missingId: {
            id = R.id.btnInviteUser;
            CircularProgressButton btnInviteUser = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteUser == null) {
                break missingId;
            }

            id = R.id.clChangeLanguage;
            ConstraintLayout clChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clChangeLanguage == null) {
                break missingId;
            }

            id = R.id.ivDownArrow;
            AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.ivLanguage;
            AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.txtLanguageName;
            AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageName == null) {
                break missingId;
            }

            id = R.id.txtLblShareDesc;
            TextView txtLblShareDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtLblShareDesc == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. A layout root that is not a FrameLayout
            // throws ClassCastException here.
            return new InviteUserBinding((FrameLayout) rootView, btnInviteUser, clChangeLanguage, ivDownArrow, ivLanguage,
                    txtLanguageName, txtLblShareDesc);
        }
        // The message carries the full resource name, such as one ending in ":id/btnInviteUser".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
