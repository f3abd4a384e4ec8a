/*
 * Handles values given to the one-argument callback h(...), choosing the work by classId. Id 0
 * handles the ApiResult of a password change. Ids 2, 3 and 4 each show or hide one error text. Id
 * 1 and every id above 4 update the button's loading state. On success it logs an analytics event,
 * shows the server's detail message and calls g_2.v(fragment).l(). On error it gives the button a
 * ChangePasswordButtonBackground and shows the error message. Every branch returns kotlin Unit.
 */
package changepassword;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.databinding.FragmentChangePasswordBinding;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;

import coroutines.w_2;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.BaseResponse;
import com.fentera.fitness.models.response.ChangePasswordRes;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;
import com.fentera.skandikafitness.R;

import gd.v_2;

import t.c_2;

import x.g_2;

public final class ChangePasswordStateObserver extends sd.i_2 implements rd.l_2 {
    public final int classId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordStateObserver(ChangePasswordFragment changePasswordFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = changePasswordFragment;
    }

    public final void applyLoadingState(Boolean bool) {
        // Id 1 locks the form while an update runs. Any other id, as reached from h's default
        // branch, only calls w_2.h or w_2.g on the button.
        switch (this.classId) {
            case 1:
                // bool is unboxed just below, so a null value would throw a NullPointerException
                // there if v_2.i lets it through.
                v_2.i(bool);
                boolean booleanValue = bool.booleanValue();
                if (booleanValue) {
                    // While loading, the button gets h(), becomes unclickable and switches to the
                    // active background, so taps on it no longer reach its click listener.
                    this.fragment.getBinding().btnUpdatePassword.h();
                    this.fragment.getBinding().btnUpdatePassword.setClickable(false);
                    FragmentChangePasswordBinding binding = this.fragment.getBinding();
                    Context context = this.fragment.requireContext();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_active_primary_button);
                    binding.btnUpdatePassword.setBackground(drawable);
                } else if (!booleanValue) {
                    ChangePasswordFragment changePasswordFragment = this.fragment;
                    // When loading ends, a coroutine is launched on the scope from
                    // com.bumptech.glide.c_2.i(fragment) to run delayedFocusSuspend for the
                    // fragment, and the button becomes clickable again. This branch does not reset
                    // the background.
                    c_2.O(com.bumptech.glide.c_2.i(changePasswordFragment), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> DelayedFocusSuspendKt.delayedFocusSuspend(changePasswordFragment, (kotlin.coroutines.Continuation) cont), 3);
                    this.fragment.getBinding().btnUpdatePassword.setClickable(true);
                }
                // The fields stay editable only while no update is running
                this.fragment.getBinding().edCurrentPassword.setEnabled(!booleanValue);
                this.fragment.getBinding().edNewPassword.setEnabled(!booleanValue);
                this.fragment.getBinding().edPasswordConfirm.setEnabled(!booleanValue);
                return;
            default:
                v_2.i(bool);
                if (bool.booleanValue()) {
                    CircularProgressButton circularProgressButton = this.fragment.getBinding().btnUpdatePassword;
                    v_2.k("btnUpdatePassword", circularProgressButton);
                    w_2.h(circularProgressButton);
                    return;
                }
                CircularProgressButton circularProgressButton2 = this.fragment.getBinding().btnUpdatePassword;
                v_2.k("btnUpdatePassword", circularProgressButton2);
                w_2.g(circularProgressButton2);
                return;
        }
    }

    /**
     * A null or empty string hides the error view. Any other text is shown. i2 starts at 1,
     * meaning blank, and is cleared only for non-empty text.
     */
    public final void showError(String str) {
        // i3 starts as View.GONE, so ids 3 and 4 only switch it to VISIBLE when there is text.
        // Example: for "Too short", i2 drops to 0, the text is set and the view is shown. For "",
        // i2 stays 1 and the view is hidden with its old text left in place.
        int i = this.classId;
        int i2 = 1;
        int i3 = View.GONE;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (i) {
            // Id 2 drives tvLengthError and id 3 drives tvComplexityError. Every other id,
            // including 4 as called from h, drives tvConfirmError.
            case 2:
                if (str != null) {
                    if (str.length() != 0)
                        i2 = 0;
                }
                if (i2 != 0) {
                    changePasswordFragment.getBinding().tvLengthError.setVisibility(View.GONE);
                    return;
                }
                changePasswordFragment.getBinding().tvLengthError.setText(str);
                changePasswordFragment.getBinding().tvLengthError.setVisibility(View.VISIBLE);
                return;
            case 3:
                if (str != null) {
                    if (str.length() != 0)
                        i2 = 0;
                }
                if (i2 == 0) {
                    changePasswordFragment.getBinding().tvComplexityError.setText(str);
                    i3 = View.VISIBLE;
                }
                View textView = changePasswordFragment.getBinding().tvComplexityError;
                textView.setVisibility(i3);
                return;
            default:
                if (str != null) {
                    if (str.length() != 0)
                        i2 = 0;
                }
                if (i2 == 0) {
                    changePasswordFragment.getBinding().tvConfirmError.setText(str);
                    i3 = View.VISIBLE;
                }
                View textView2 = changePasswordFragment.getBinding().tvConfirmError;
                textView2.setVisibility(i3);
                return;
        }
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof SuccessResult) {
                    // fAConfig is filled by HiltFragmentBase.injectIfNeeded on attach. If it is
                    // still null, v_2.S is called and, should that return, throw null raises a
                    // NullPointerException.
                    AnalyticsTracker analyticsTracker = this.fragment.fAConfig;
                    if (analyticsTracker == null) {
                        v_2.S("fAConfig");
                        throw null;
                    }
                    analyticsTracker.logEvent("CHANGE_PASSWORD_UPDATED");
                    // The success message appears only when both the response body and its detail
                    // are non-null. The event is logged and g_2.v(this.fragment).l() runs either
                    // way.
                    BaseResponse changePasswordRes = (ChangePasswordRes) apiResult.data;
                    if (changePasswordRes != null) {
                        String detail = changePasswordRes.getDetail();
                        if (detail != null) {
                            MessageType messageType = MessageType.SUCCESS;
                            g_2.R(detail, this.fragment.requireActivity(), messageType, 4);
                        }
                    }
                    g_2.v(this.fragment).l();
                } else if (apiResult instanceof ErrorResult) {
                    FragmentChangePasswordBinding binding = this.fragment.getBinding();
                    // On failure, the button's c(...) gets a callback that puts back
                    // bg_primary_button. The error message is then shown only if both the error
                    // and its text exist. ApiResult kinds other than success and error do nothing.
                    ChangePasswordButtonBackground buttonBackground = new ChangePasswordButtonBackground(this.fragment, 0);
                    binding.btnUpdatePassword.c(buttonBackground);
                    ErrorResponse error = apiResult.error;
                    if (error != null) {
                        String errorMessage = error.getErrorMessage();
                        if (errorMessage != null) {
                            MessageType messageType2 = MessageType.ERROR;
                            g_2.R(errorMessage, this.fragment.requireActivity(), messageType2, 4);
                        }
                    }
                }
                return unit;
            case 1:
                applyLoadingState((Boolean) obj);
                return unit;
            // Ids 2 to 4 share showError, which picks its text view from the same classId.
            case 2:
                showError((String) obj);
                return unit;
            case 3:
                showError((String) obj);
                return unit;
            case 4:
                showError((String) obj);
                return unit;
            // Any id above 4 reaches the default branch of applyLoadingState.
            default:
                applyLoadingState((Boolean) obj);
                return unit;
        }
    }
}
