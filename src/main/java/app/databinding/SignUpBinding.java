/*
 * Binds the sign-up layout's root and six child views to final fields, failing on the first view
 * it cannot find. inflate builds the tree detached, adds it to a parent if asked, and passes it to
 * bind. bind tries each id in turn and either constructs the holder or throws, naming the missing
 * id. progressButton is a second name for btnSendOtp, set in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding for activity_sign_up. The sign-up screen (SignUpActivity): register with an e-mail or with Google.
 */
public final class SignUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNoInternet;

    @NonNull
    public final NoSpaceEdittext edSignUpEmail;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final CircularProgressButton btnSendOtp;

    @NonNull
    public final ImageView imageView;

    /** The same view as btnSendOtp, under the name other callers use. */
    @NonNull
    public final CircularProgressButton progressButton;

    public SignUpBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView tvNoInternet, @NonNull NoSpaceEdittext edSignUpEmail, @NonNull TextView tvError, @NonNull CircularProgressButton btnSendOtp, @NonNull ImageView imageView) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvNoInternet = tvNoInternet;
        this.edSignUpEmail = edSignUpEmail;
        this.tvError = tvError;
        this.btnSendOtp = btnSendOtp;
        this.imageView = imageView;
        // One object under two names, so a progress state set through btnSendOtp is seen through
        // progressButton too.
        this.progressButton = btnSendOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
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
    public static SignUpBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the last id tried is still set after a break.
        int id;
        // Any failed lookup jumps past the return, so the code after this block runs only for a
        // missing view. With ivBack and imageView both absent, ivBack is reported because it is
        // checked first.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) {
                break missingId;
            }

            id = R.id.edSignUpEmail;
            NoSpaceEdittext edSignUpEmail = ViewBindings.findChildViewById(rootView, id);
            if (edSignUpEmail == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.btnSendOtp;
            CircularProgressButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtp == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a LinearLayout throws
            // ClassCastException, not the missing-view error.
            return new SignUpBinding((LinearLayout) rootView, ivBack, tvNoInternet, edSignUpEmail, tvError, btnSendOtp, imageView);
        }
        // Converts the id to its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
