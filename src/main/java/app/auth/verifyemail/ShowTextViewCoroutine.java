/*
 * Coroutine body that makes the verify-email screen's descriptionText view visible. create
 * rebuilds the coroutine around the supplied continuation with the same activity, and f creates
 * that copy and runs invokeSuspend straight away with Unit, returning Unit without suspending.
 */
package app.auth.verifyemail;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;

import app.util.CoroutineUtils;
import rd.p_2;

public final class ShowTextViewCoroutine extends ld.f_2 implements p_2 {
    public final VerifyEmailActivity activity;

    public ShowTextViewCoroutine(VerifyEmailActivity verifyEmailActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = verifyEmailActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowTextViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ShowTextViewCoroutine showTextViewCoroutine = (ShowTextViewCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showTextViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption value goes to throwOnFailure before the view is touched, so the
        // visibility change happens only after that call returns.
        CoroutineUtils.throwOnFailure(obj);
        this.activity.getBinding().descriptionText.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
