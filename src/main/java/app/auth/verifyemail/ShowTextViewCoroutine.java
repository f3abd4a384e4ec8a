package app.auth.verifyemail;

import coroutines.v_2;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;

import app.util.CoroutineUtils;
import rd.p_2;

/**
 * Suspend lambda that makes descriptionText visible. It completes without ever suspending.
 */
public final class ShowTextViewCoroutine extends ld.f_2 implements p_2 {
    public final VerifyEmailActivity activity;

    public ShowTextViewCoroutine(VerifyEmailActivity verifyEmailActivity, jd.d_2 continuation) {
        super(2, continuation);
        this.activity = verifyEmailActivity;
    }

    @Override
    public final jd.d_2 create(Object obj, jd.d_2 continuation) {
        // A new instance per launch, bound to the given continuation and the same activity.
        return new ShowTextViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ShowTextViewCoroutine showTextViewCoroutine = (ShowTextViewCoroutine) create((v_2) obj, (jd.d_2) obj2);
        fd.l_2 unit = fd.l_2.a;
        showTextViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // 0 is View.VISIBLE.
        this.activity.getBinding().descriptionText.setVisibility(0);
        return fd.l_2.a;
    }
}
