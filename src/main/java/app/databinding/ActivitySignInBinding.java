/*
 * Gives the sign-in screen typed handles on the views of activity_sign_in. Both inflate overloads
 * end in bind, and the one-argument form is the two-argument form with no parent. bind resolves
 * fourteen child ids under the root and passes them, with the root, to the constructor. Every
 * field is final and set once, so the object has no state to keep in step, and getRoot returns the
 * LinearLayout for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding for activity_sign_in. The sign-in screen (SignInActivity).
 */
public final class ActivitySignInBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout clChangeLanguage;

    @NonNull
    public final TextView tvNoInternet;

    @NonNull
    public final NoSpaceEdittext edEmailSignIn;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final NoSpaceEdittext edPasswordSignIn;

    @NonNull
    public final ImageView ivShowPassword;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final CircularProgressButton btnSignIn;

    @NonNull
    public final Button btnGoogleSignIn;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final LoadingView loaderView;

    /**
     * Stores each view as given, with no lookups or checks. Only bind guarantees that the views
     * exist and come from one tree; the NonNull annotations ask for non-null views, but nothing
     * here enforces them.
     */
    public ActivitySignInBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull ConstraintLayout clChangeLanguage, @NonNull TextView tvNoInternet, @NonNull NoSpaceEdittext edEmailSignIn, @NonNull TextView tvEmailError, @NonNull NoSpaceEdittext edPasswordSignIn, @NonNull ImageView ivShowPassword, @NonNull TextView tvPasswordError, @NonNull TextView tvForgotPassword, @NonNull CircularProgressButton btnSignIn, @NonNull Button btnGoogleSignIn, @NonNull TextView tvSignUp, @NonNull TextView tvTerms, @NonNull LoadingView loaderView) {
        this.root = root;
        this.ivBack = ivBack;
        this.clChangeLanguage = clChangeLanguage;
        this.tvNoInternet = tvNoInternet;
        this.edEmailSignIn = edEmailSignIn;
        this.tvEmailError = tvEmailError;
        this.edPasswordSignIn = edPasswordSignIn;
        this.ivShowPassword = ivShowPassword;
        this.tvPasswordError = tvPasswordError;
        this.tvForgotPassword = tvForgotPassword;
        this.btnSignIn = btnSignIn;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.tvSignUp = tvSignUp;
        this.tvTerms = tvTerms;
        this.loaderView = loaderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the layout root's XML LayoutParams have no
        // parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent, which bind needs. A non-null parent still
        // supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // a NullPointerException.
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
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it still names the view that was not
        // found.
        int id;
        // Each break leaves the labeled block and skips the return, landing on the throw below.
        // Lookups run in the order written, so only the first missing view is reported: if both
        // tvEmailError and tvTerms were absent, the message would name tvEmailError.
        missingId: {
            id = R.id.ivBack;
            // The generic result takes the type of the local it is assigned to, so an id on a view
            // of another type fails here with a ClassCastException rather than returning null.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.clChangeLanguage;
            ConstraintLayout clChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clChangeLanguage == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) {
                break missingId;
            }

            id = R.id.edEmailSignIn;
            NoSpaceEdittext edEmailSignIn = ViewBindings.findChildViewById(rootView, id);
            if (edEmailSignIn == null) {
                break missingId;
            }

            id = R.id.tvEmailError;
            TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.edPasswordSignIn;
            NoSpaceEdittext edPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordSignIn == null) {
                break missingId;
            }

            id = R.id.ivShowPassword;
            ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            id = R.id.tvPasswordError;
            TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordError == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            CircularProgressButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btnGoogleSignIn;
            Button btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogleSignIn == null) {
                break missingId;
            }

            id = R.id.tvSignUp;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.loaderView;
            LoadingView loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast to LinearLayout is the
            // one check on the root itself, and a different root type throws a ClassCastException.
            return new ActivitySignInBinding((LinearLayout) rootView, ivBack, clChangeLanguage, tvNoInternet, edEmailSignIn, tvEmailError, edPasswordSignIn, ivShowPassword, tvPasswordError, tvForgotPassword, btnSignIn, btnGoogleSignIn, tvSignUp, tvTerms, loaderView);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example a
        // name ending in id/tvTerms, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so neither inflate overload has to declare it; it stops binding
        // outright instead of handing back a half-filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
