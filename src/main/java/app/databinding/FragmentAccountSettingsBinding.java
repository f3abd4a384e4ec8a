/*
 * Wraps the account settings screen, whose root is a ScrollView, and exposes its eight cards, the
 * switch container, the moving thumb and the info icon as final fields. The one-argument inflate
 * delegates with no parent. Both inflate forms end in bind, which finds the eleven children in
 * alphabetical id order. bind then either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.skandikafitness.R;

/**
 * View binding for fragment_account_settings: the account settings cards, the remember-me switch
 * (clSwitch with its moving thumb flMoveAble) and its info icon.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
    /**
     * This is public as well as returned by getRoot; both give the same ScrollView that bind cast.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CardView cardChangePassword;

    @NonNull
    public final CardView cardDeactivate;

    @NonNull
    public final CardView cardEditProfile;

    @NonNull
    public final CardView cardGoogleFit;

    @NonNull
    public final CardView cardRememberGuest;

    @NonNull
    public final CardView cardRemoveProfile;

    @NonNull
    public final CardView cardSignOut;

    @NonNull
    public final CardView cardUnitSettings;

    @NonNull
    public final ConstraintLayout clSwitch;

    @NonNull
    public final FrameLayout flMoveAble;

    @NonNull
    public final ImageView imgInfoIconBlack;

    public FragmentAccountSettingsBinding(@NonNull ScrollView rootView,
            @NonNull CardView cardChangePassword,
            @NonNull CardView cardDeactivate,
            @NonNull CardView cardEditProfile,
            @NonNull CardView cardGoogleFit,
            @NonNull CardView cardRememberGuest,
            @NonNull CardView cardRemoveProfile,
            @NonNull CardView cardSignOut,
            @NonNull CardView cardUnitSettings,
            @NonNull ConstraintLayout clSwitch,
            @NonNull FrameLayout flMoveAble,
            @NonNull ImageView imgInfoIconBlack) {
        this.rootView = rootView;
        this.cardChangePassword = cardChangePassword;
        this.cardDeactivate = cardDeactivate;
        this.cardEditProfile = cardEditProfile;
        this.cardGoogleFit = cardGoogleFit;
        this.cardRememberGuest = cardRememberGuest;
        this.cardRemoveProfile = cardRemoveProfile;
        this.cardSignOut = cardSignOut;
        this.cardUnitSettings = cardUnitSettings;
        this.clSwitch = clSwitch;
        this.flMoveAble = flMoveAble;
        this.imgInfoIconBlack = imgInfoIconBlack;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a container and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does, so with attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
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
    public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw after the block can name the view that
        // was missing.
        int id;
        missingId: {
            // Lookups stop at the first miss, so a layout missing both cardDeactivate and clSwitch
            // reports only cardDeactivate, because it is checked first.
            id = R.id.cardChangePassword;
            CardView cardChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (cardChangePassword == null) {
                break missingId;
            }

            id = R.id.cardDeactivate;
            CardView cardDeactivate = ViewBindings.findChildViewById(rootView, id);
            if (cardDeactivate == null) {
                break missingId;
            }

            id = R.id.cardEditProfile;
            CardView cardEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (cardEditProfile == null) {
                break missingId;
            }

            id = R.id.cardGoogleFit;
            CardView cardGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (cardGoogleFit == null) {
                break missingId;
            }

            id = R.id.cardRememberGuest;
            CardView cardRememberGuest = ViewBindings.findChildViewById(rootView, id);
            if (cardRememberGuest == null) {
                break missingId;
            }

            id = R.id.cardRemoveProfile;
            CardView cardRemoveProfile = ViewBindings.findChildViewById(rootView, id);
            if (cardRemoveProfile == null) {
                break missingId;
            }

            id = R.id.cardSignOut;
            CardView cardSignOut = ViewBindings.findChildViewById(rootView, id);
            if (cardSignOut == null) {
                break missingId;
            }

            id = R.id.cardUnitSettings;
            CardView cardUnitSettings = ViewBindings.findChildViewById(rootView, id);
            if (cardUnitSettings == null) {
                break missingId;
            }

            id = R.id.clSwitch;
            ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
            if (clSwitch == null) {
                break missingId;
            }

            id = R.id.flMoveAble;
            FrameLayout flMoveAble = ViewBindings.findChildViewById(rootView, id);
            if (flMoveAble == null) {
                break missingId;
            }

            id = R.id.imgInfoIconBlack;
            ImageView imgInfoIconBlack = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoIconBlack == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups succeed. The cast needs the layout root
            // to be a ScrollView; otherwise a ClassCastException replaces the missing-view error.
            return new FragmentAccountSettingsBinding((ScrollView) rootView, cardChangePassword, cardDeactivate, cardEditProfile, cardGoogleFit, cardRememberGuest, cardRemoveProfile, cardSignOut, cardUnitSettings, clSwitch, flMoveAble, imgInfoIconBlack);
        }
        // Resolves the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
