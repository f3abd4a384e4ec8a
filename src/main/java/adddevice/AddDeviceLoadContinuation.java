/*
 * Restarts the fragment's device search each time it is invoked with a list and a continuation.
 * The list itself is never read.
 */
package adddevice;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tools.CoroutineUtils;

public final class AddDeviceLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddDeviceFragment fragment;

    public AddDeviceLoadContinuation(AddDeviceFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * The value argument is dropped; only the fragment is carried into the new instance.
     */
    @Override
    public Continuation create(Object result, Continuation continuation) {
        return new AddDeviceLoadContinuation(fragment, continuation);
    }

    @Override
    public Object invoke(Object devices, Object continuation) {
        // Each call builds a fresh instance bound to the same fragment and runs its body at once
        // with Unit. The body has no suspension point, so Unit is returned in every case.
        AddDeviceLoadContinuation cont = (AddDeviceLoadContinuation) create((List) devices, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object suspended) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(suspended);
        AddDeviceFragment.restartSearch(fragment);
        return Unit.INSTANCE;
    }
}
