/*
 * Coroutine body that passes the fragment's host activity and a stored user profile to d_2.W,
 * skipping the call when the fragment has no activity. create copies the fragment and profile into
 * a fresh instance for each continuation. invoke builds that instance and runs its body at once
 * with Unit.
 */
package ui.about;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.more.about.AboutAppFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import util.CoroutineUtils;

public final class AboutAppSuspendAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AboutAppFragment fragment;
    public final LocalUserProfile profile;

    public AboutAppSuspendAction(AboutAppFragment fragment, LocalUserProfile profile,
                                 Continuation continuation) {
        super(2, continuation);
        this.fragment=fragment;
        this.profile=profile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AboutAppSuspendAction(fragment, profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards what invokeSuspend returns and always answers Unit; the body shown only
        // ever returns Unit, so nothing is lost.
        AboutAppSuspendAction action = (AboutAppSuspendAction) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // getActivity returns null while the fragment is not attached to an activity, so in that
        // case the coroutine ends without doing anything.
        FragmentActivity activityContext = fragment.getActivity();
        if (activityContext != null) {
            com.bumptech.glide.d_2.W(activityContext, profile);
        }
        return Unit.INSTANCE;
    }
}
