/*
 * Editor action handler shared by three screens; the action code fixes both the target's type and
 * the behaviour. Action 0 sends the OTP request on the forgot password screen. Action 1 forwards
 * the text view to the sign up screen's onDoneAction. Any other action submits a device name on
 * the device details screen. The return value tells the platform whether the event was consumed,
 * so returning false lets default handling continue.
 */
package forgotpassword;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

import gd.v_2;

import app.databinding.DeviceDetailsBinding;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    /**
     * The target is cast to the type its action expects; a mismatched pair makes onEditorAction
     * throw ClassCastException.
     */
    public final Object target;

    public ForgotPasswordEditorActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int action = this.action;
        boolean handled = true;
        Object obj = this.target;
        switch (action) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
                int forgotPasswordDefault = ForgotPasswordActivity.DEFAULT_VALUE;
                v_2.l("this$0", forgotPasswordActivity);
                // Only actionId 6 is handled here. The key event is ignored, so every other action
                // id returns false.
                if (actionId == 6) {
                    forgotPasswordActivity.sendOtp();
                    v_2.i(textView);
                    com.bumptech.glide.d_2.G(textView);
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                SignUpActivity signUpActivity = (SignUpActivity) obj;
                int signUpDefault = SignUpActivity.DEFAULT_VALUE;
                v_2.l("this$0", signUpActivity);
                if (actionId == 6) {
                    v_2.i(textView);
                    signUpActivity.onDoneAction(textView);
                } else {
                    handled = false;
                }
                return handled;
            default:
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) obj;
                int deviceDetailsDefault = DeviceDetailsFragment.DEFAULT_VALUE;
                v_2.l("this$0", deviceDetailsFragment);
                // Handle the IME "done" action or a hardware Enter key press.
                if (actionId != 6 && (keyEvent == null || keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66)) {
                    handled = false;
                } else {
                    DeviceDetailsBinding binding = deviceDetailsFragment.binding;
                    if (binding == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    // Focus is cleared and the field is passed to com.bumptech.glide.d_2.G before
                    // its text is read.
                    binding.etDeviceName.clearFocus();
                    DeviceDetailsBinding binding2 = deviceDetailsFragment.binding;
                    if (binding2 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    AppCompatEditText editText = binding2.etDeviceName;
                    v_2.k("etDeviceName", editText);
                    com.bumptech.glide.d_2.G(editText);
                    DeviceDetailsBinding binding3 = deviceDetailsFragment.binding;
                    if (binding3 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    AppCompatEditText editText2 = binding3.etDeviceName;
                    v_2.k("etDeviceName", editText2);
                    String name = fd.a_2.I(editText2);
                    // An empty name is not submitted, yet the event still counts as handled and
                    // true is returned.
                    if (name.length() > 0) {
                        deviceDetailsFragment.startJobWithId(name);
                    }
                }
                return handled;
        }
    }
}
