/*
 * Coroutine body that, once resumed, hands the stored activity and profile to
 * com.bumptech.glide.d_2.W and completes with Unit; create builds a new instance with the same two
 * fields for each run.
 */
package app.auth.signin;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.auth.login.SignInActivity;

/**
 * Coroutine body that passes the activity and the [LocalUserProfile] on to
 * com.bumptech.glide.d_2.W.
 */
public final class SaveProfileCoroutine extends ld.f_2 implements rd.p_2 {
    public final SignInActivity activity;
    public final LocalUserProfile profile;

    public SaveProfileCoroutine(SignInActivity activity, LocalUserProfile profile,
                                kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped, and only the continuation is new in the copy.
        return new SaveProfileCoroutine(activity, profile, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Starts a fresh copy with Unit and returns Unit, ignoring whatever invokeSuspend returns.
        SaveProfileCoroutine coroutine = (SaveProfileCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // t.c_2.i0 receives the resumed value before the profile is passed on.
        t.c_2.i0(obj);
        com.bumptech.glide.d_2.W(activity, profile);
        return kotlin.Unit.INSTANCE;
    }
}
