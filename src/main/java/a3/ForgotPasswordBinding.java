/*
 * Gives the forgot-password screen typed access to the views of its layout. inflate builds the
 * layout, attaches it to the parent only when asked, and passes the root to bind, which looks up
 * each of the five child views by id and builds the holder from them. A lookup that finds nothing
 * stops bind with an exception, so no holder is ever made with a null view.
 */
package a3;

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
 * View binding for activity_forgot_password. The forgot-password screen (ForgotPasswordActivity).
 */
public final class ForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNoInternet;

    @NonNull
    public final NoSpaceEdittext edEmail;

    @NonNull
    public final TextView txtErrorOtpComp;

    @NonNull
    public final CircularProgressButton btnSendOtp;

    /** The same view as btnSendOtp, under the name other callers use. */
    @NonNull
    public final CircularProgressButton progressButton;

    /**
     * Only stores the views; it checks nothing itself, so bind is the path that makes sure each
     * one is non-null first.
     */
    public ForgotPasswordBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView tvNoInternet, @NonNull NoSpaceEdittext edEmail, @NonNull TextView txtErrorOtpComp, @NonNull CircularProgressButton btnSendOtp) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvNoInternet = tvNoInternet;
        this.edEmail = edEmail;
        this.txtErrorOtpComp = txtErrorOtpComp;
        this.btnSendOtp = btnSendOtp;
        this.progressButton = btnSendOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout gets no layout params from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflating so that the inflater returns the layout's
        // own root rather than the parent; passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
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
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id.
        // For example, with no edEmail view, the ivBack and tvNoInternet lookups pass, and the
        // message names edEmail's resource.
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

            id = R.id.edEmail;
            NoSpaceEdittext edEmail = ViewBindings.findChildViewById(rootView, id);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.txtErrorOtpComp;
            TextView txtErrorOtpComp = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorOtpComp == null) {
                break missingId;
            }

            id = R.id.btnSendOtp;
            CircularProgressButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtp == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ForgotPasswordBinding((LinearLayout) rootView, ivBack, tvNoInternet, edEmail, txtErrorOtpComp, btnSendOtp);
        }
        // This is reached only through a break, so id is always the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
