/*
 * Handles clicks on the verify screen, with the mode given at construction choosing the action.
 * Mode 0 joins the six OTP boxes into one code and hands a request to the view model, using the
 * password OTP request when activity.isPasswordOtp is set and the email verification request
 * otherwise. Mode 1 closes the activity. Any other mode, unless the loading check matches TRUE,
 * moves focus to the first enabled view under rootOtpLayout and asks the input method to show the
 * keyboard for it.
 */
package app.auth.verifyemail;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.OtpScreenBinding;

import com.fentera.fitness.models.request.VerifyEmailReq;
import com.fentera.fitness.models.request.VerifyPasswordOtpReq;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel;
import com.fentera.fitness.utils.OTPEdittext;

import gd.v_2;

import java.util.Iterator;

/**
 * One class serves several actions; mode and activity are final, so a listener's action never
 * changes after it is made.
 */
public final class VerifyClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyEmailActivity activity;


    public VerifyClickListener(VerifyEmailActivity verifyEmailActivity, int i) {
        this.mode = i;
        this.activity = verifyEmailActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        VerifyEmailActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = VerifyEmailActivity.classInitMarker;
                v_2.l("this$0", activity);
                v_2.i(it);
                com.bumptech.glide.d_2.G(it);
                // The two branches build the code the same way and differ only in the request type
                // and the coroutine function passed to the view model.
                if (activity.isPasswordOtp) {
                    OtpScreenBinding binding = activity.getBinding();
                    OTPEdittext edOtp1 = (OTPEdittext) binding.edOtp1;
                    v_2.k("edOtp1", edOtp1);
                    String digit1 = fd.a_2.I(edOtp1);
                    OTPEdittext edOtp2 = (OTPEdittext) binding.edOtp2;
                    v_2.k("edOtp2", edOtp2);
                    String digit2 = fd.a_2.I(edOtp2);
                    OTPEdittext edOtp3 = (OTPEdittext) binding.edOtp3;
                    v_2.k("edOtp3", edOtp3);
                    String digit3 = fd.a_2.I(edOtp3);
                    OTPEdittext edOtp4 = (OTPEdittext) binding.edOtp4;
                    v_2.k("edOtp4", edOtp4);
                    String digit4 = fd.a_2.I(edOtp4);
                    OTPEdittext edOtp5 = (OTPEdittext) binding.edOtp5;
                    v_2.k("edOtp5", edOtp5);
                    String digit5 = fd.a_2.I(edOtp5);
                    OTPEdittext edOtp6 = (OTPEdittext) binding.edOtp6;
                    v_2.k("edOtp6", edOtp6);
                    // The code is the six box values joined in box order with no separator; boxes
                    // yielding 1, 2, 3, 4, 5 and 6 give "123456".
                    String otp = digit1 + digit2 + digit3 + digit4 + digit5 + fd.a_2.I(edOtp6);
                    VerifyEmailViewModel viewModel = activity.getViewModel();
                    String email = activity.email;
                    // A null email is swapped for an empty string, so VerifyPasswordOtpReq always
                    // receives a non-null email.
                    if (email == null) {
                        email = "";
                    }
                    VerifyPasswordOtpReq verifyPasswordOtpReq = new VerifyPasswordOtpReq(otp, email);
                    // The lambda ignores its scope argument and forwards this view model, the
                    // request and the continuation to verifyPasswordOtpCoroutine.
                    t.c_2.O(com.bumptech.glide.d_2.E(viewModel), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> VerifyPasswordOtpCoroutineKt.verifyPasswordOtpCoroutine(viewModel, verifyPasswordOtpReq, (kotlin.coroutines.Continuation) cont), 3);
                } else {
                    OtpScreenBinding binding = activity.getBinding();
                    OTPEdittext edOtp1 = (OTPEdittext) binding.edOtp1;
                    v_2.k("edOtp1", edOtp1);
                    String digit1 = fd.a_2.I(edOtp1);
                    OTPEdittext edOtp2 = (OTPEdittext) binding.edOtp2;
                    v_2.k("edOtp2", edOtp2);
                    String digit2 = fd.a_2.I(edOtp2);
                    OTPEdittext edOtp3 = (OTPEdittext) binding.edOtp3;
                    v_2.k("edOtp3", edOtp3);
                    String digit3 = fd.a_2.I(edOtp3);
                    OTPEdittext edOtp4 = (OTPEdittext) binding.edOtp4;
                    v_2.k("edOtp4", edOtp4);
                    String digit4 = fd.a_2.I(edOtp4);
                    OTPEdittext edOtp5 = (OTPEdittext) binding.edOtp5;
                    v_2.k("edOtp5", edOtp5);
                    String digit5 = fd.a_2.I(edOtp5);
                    OTPEdittext edOtp6 = (OTPEdittext) binding.edOtp6;
                    v_2.k("edOtp6", edOtp6);
                    String otp = digit1 + digit2 + digit3 + digit4 + digit5 + fd.a_2.I(edOtp6);
                    VerifyEmailViewModel viewModel = activity.getViewModel();
                    String email = activity.email;
                    // Same null handling as the password branch, here for VerifyEmailReq.
                    if (email == null) {
                        email = "";
                    }
                    VerifyEmailReq verifyEmailReq = new VerifyEmailReq(otp, email);
                    // Same hand-off as the password branch, but to verifyEmailCoroutine with the
                    // VerifyEmailReq.
                    t.c_2.O(com.bumptech.glide.d_2.E(viewModel), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> VerifyEmailCoroutineKt.verifyEmailCoroutine(viewModel, verifyEmailReq, (kotlin.coroutines.Continuation) cont), 3);
                }
                return;
            // Mode 1 only finishes the activity; no state is saved or cleared first.
            case 1:
                int i3 = VerifyEmailActivity.classInitMarker;
                v_2.l("this$0", activity);
                activity.finish();
                return;
            // Every mode other than 0 and 1 lands here.
            default:
                int i4 = VerifyEmailActivity.classInitMarker;
                v_2.l("this$0", activity);
                // When the view model's isLoading check matches Boolean.TRUE, the click does
                // nothing at all.
                if (!v_2.c(activity.getViewModel().isLoading.d(), Boolean.TRUE)) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().rootOtpLayout;
                    v_2.k("rootOtpLayout", constraintLayout);
                    // Focus the first enabled child and show the keyboard for it
                    Iterator iterator = new k0.m_2(1, constraintLayout);
                    View view;
                    do {
                        // If no child is enabled, the loop ends here without moving focus or
                        // showing the keyboard.
                        if (!iterator.hasNext()) {
                            return;
                        }
                        view = (View) iterator.next();
                    } while (!view.isEnabled());
                    view.requestFocus();
                    // The keyboard is requested only when this focus request succeeds;
                    // SHOW_IMPLICIT marks the request as implicit, which the input method may
                    // decline.
                    if (view.requestFocus()) {
                        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
        }
    }
}
