package app.auth.signin;

import app.auth.AuthActivity;
import app.base.BaseActivity;
import app.ui.ResultCallback;

/**
 * Callback for the terms-and-conditions bottom sheet.
 */
public final class SignInCallback implements ResultCallback {
    public final int variant;
    /**
     * This field is typed BaseActivity while the constructor accepts an AuthActivity, so
     * SignInActivity can be passed, as the terms dialog does.
     */
    public final BaseActivity activity;

    /**
     * @param activity The activity hosting the sign-in flow.
     * @param variant  Selects the callback's behaviour.
     */
    public SignInCallback(AuthActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
