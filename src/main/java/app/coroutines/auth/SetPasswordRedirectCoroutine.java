package app.coroutines.auth;

import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;

/**
 * The redirect to sign-in after a password reset (setPasswordRedirectCoroutine) as a launchable block.
 * Built as the minified code builds its coroutine blocks (the arguments, then the continuation,
 * always null here); launching it runs the suspend function.
 */
public final class SetPasswordRedirectCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SetPasswordActivity activity;
    public SetPasswordRedirectCoroutine(SetPasswordActivity activity, kotlin.coroutines.Continuation completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SetPasswordRedirectCoroutineKt.setPasswordRedirectCoroutine(activity, (kotlin.coroutines.Continuation) continuation);
    }
}
