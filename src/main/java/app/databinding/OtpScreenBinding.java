/*
 * Maps the views of one layout, shared by the code-entry screen and the set-password screen, onto
 * final fields of a single holder. inflate builds the tree without attaching it, adds it to the
 * parent if asked, then hands it to bind. bind looks up all twenty-one child ids in a fixed order
 * and builds the holder only when every one is found. The first absent id breaks out of a labelled
 * block to a single throw that names it, so no holder is ever built with gaps. submitButton and
 * btnSubmit hold the same button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.fitness.utils.OTPEdittext;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding for otp_screen. One layout for the OTP screen (VerifyEmailActivity: the six code boxes, countdown and resend link) and the set-password screen (SetPasswordActivity: password, confirmation, newsletter and terms); each screen hides the other's views.
 */
public final class OtpScreenBinding implements ViewBinding {
    /**
     * The layout root. bind casts rootView to LinearLayout, so a root of any other class fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNoInternet;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout rootOtpLayout;

    /**
     * edOtp1 to edOtp6 are six separate lookups, one per id. bind fails if any one of them is
     * absent, so a layout with fewer boxes cannot bind.
     */
    @NonNull
    public final OTPEdittext edOtp1;

    @NonNull
    public final OTPEdittext edOtp2;

    @NonNull
    public final OTPEdittext edOtp3;

    @NonNull
    public final OTPEdittext edOtp4;

    @NonNull
    public final OTPEdittext edOtp5;

    @NonNull
    public final OTPEdittext edOtp6;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final NoSpaceEdittext container;

    @NonNull
    public final ImageView ivShowPassword;

    @NonNull
    public final NoSpaceEdittext panel;

    @NonNull
    public final ImageView ivShowConfirmPassword;

    @NonNull
    public final CheckBox inputFive;

    @NonNull
    public final CheckBox inputSix;

    @NonNull
    public final TextView tvTerms;

    /**
     * Found under the id submitButton. btnSubmit below has no lookup of its own.
     */
    @NonNull
    public final CircularProgressButton submitButton;

    /** The same view as submitButton, under the name other callers use. */
    @NonNull
    public final CircularProgressButton btnSubmit;

    public OtpScreenBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView tvNoInternet, @NonNull TextView subtitleText, @NonNull ConstraintLayout rootOtpLayout, @NonNull OTPEdittext edOtp1, @NonNull OTPEdittext edOtp2, @NonNull OTPEdittext edOtp3, @NonNull OTPEdittext edOtp4, @NonNull OTPEdittext edOtp5, @NonNull OTPEdittext edOtp6, @NonNull TextView messageText, @NonNull TextView descriptionText, @NonNull TextView linkText, @NonNull NoSpaceEdittext container, @NonNull ImageView ivShowPassword, @NonNull NoSpaceEdittext panel, @NonNull ImageView ivShowConfirmPassword, @NonNull CheckBox inputFive, @NonNull CheckBox inputSix, @NonNull TextView tvTerms, @NonNull CircularProgressButton submitButton) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvNoInternet = tvNoInternet;
        this.subtitleText = subtitleText;
        this.rootOtpLayout = rootOtpLayout;
        this.edOtp1 = edOtp1;
        this.edOtp2 = edOtp2;
        this.edOtp3 = edOtp3;
        this.edOtp4 = edOtp4;
        this.edOtp5 = edOtp5;
        this.edOtp6 = edOtp6;
        this.messageText = messageText;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.container = container;
        this.ivShowPassword = ivShowPassword;
        this.panel = panel;
        this.ivShowConfirmPassword = ivShowConfirmPassword;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.tvTerms = tvTerms;
        this.submitButton = submitButton;
        // btnSubmit and submitButton are one object, so a state change made through one name, such
        // as starting the progress animation, shows through the other.
        this.btnSubmit = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root gets no layout params from a parent and stays detached until
     * the caller adds it.
     */
    @NonNull
    public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.otp_screen, parent, false);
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
    public static OtpScreenBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that its last value survives the break and can name
        // the view that is missing.
        int id;
        // Each failed lookup breaks out of this block. The return at its end runs only when all
        // lookups succeed, so reaching the code after the block always means a view was missing.
        missingId: {
            // Lookups run in field order. With two ids absent, the one checked first is reported;
            // for example, ivBack is named before tvNoInternet.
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

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.rootOtpLayout;
            ConstraintLayout rootOtpLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootOtpLayout == null) {
                break missingId;
            }

            id = R.id.edOtp1;
            OTPEdittext edOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp1 == null) {
                break missingId;
            }

            id = R.id.edOtp2;
            OTPEdittext edOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp2 == null) {
                break missingId;
            }

            id = R.id.edOtp3;
            OTPEdittext edOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp3 == null) {
                break missingId;
            }

            id = R.id.edOtp4;
            OTPEdittext edOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp4 == null) {
                break missingId;
            }

            id = R.id.edOtp5;
            OTPEdittext edOtp5 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp5 == null) {
                break missingId;
            }

            id = R.id.edOtp6;
            OTPEdittext edOtp6 = ViewBindings.findChildViewById(rootView, id);
            if (edOtp6 == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.linkText;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.container;
            NoSpaceEdittext container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivShowPassword;
            ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            id = R.id.panel;
            NoSpaceEdittext panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.ivShowConfirmPassword;
            ImageView ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowConfirmPassword == null) {
                break missingId;
            }

            id = R.id.inputFive;
            CheckBox inputFive = ViewBindings.findChildViewById(rootView, id);
            if (inputFive == null) {
                break missingId;
            }

            id = R.id.inputSix;
            CheckBox inputSix = ViewBindings.findChildViewById(rootView, id);
            if (inputSix == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.submitButton;
            CircularProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // rootView is cast, not looked up, so the labelled-block error never covers a wrong
            // root type.
            return new OtpScreenBinding((LinearLayout) rootView, ivBack, tvNoInternet, subtitleText, rootOtpLayout, edOtp1, edOtp2, edOtp3, edOtp4, edOtp5, edOtp6, messageText, descriptionText, linkText, container, ivShowPassword, panel, ivShowConfirmPassword, inputFive, inputSix, tvTerms, submitButton);
        }
        // The message ends with the full resource name in the form package:id/entry. The
        // NullPointerException matches the one generated view bindings throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
