/*
 * Coroutine body that puts the captured email into the verify-email screen's messageText view.
 * create copies the activity and email into a fresh instance bound to the given continuation, and
 * f builds that instance and runs invokeSuspend once with Unit, so each launch works on its own
 * copy and never suspends.
 */
package app.auth.verifyemail;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;

import app.util.CoroutineUtils;
import rd.p_2;

public final class SetEmailTextCoroutine extends ld.f_2 implements p_2 {
    public final VerifyEmailActivity activity;
    public final String email;

    public SetEmailTextCoroutine(VerifyEmailActivity verifyEmailActivity, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = verifyEmailActivity;
        this.email = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetEmailTextCoroutine(this.activity, this.email, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; whatever invokeSuspend returns is
        // dropped and Unit is returned instead.
        SetEmailTextCoroutine setEmailTextCoroutine = (SetEmailTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setEmailTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.activity.getBinding().messageText.setText(this.email);
        return kotlin.Unit.INSTANCE;
    }
}
