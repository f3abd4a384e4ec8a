/*
 * Builds a RedirectDialog, calls k0 with false on it, makes the device details fragment its
 * presenter and passes it the fragment's child fragment manager. The body runs once and returns
 * Unit.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.RedirectDialog;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDetailsFragment fragment;

    public ShowDialogCoroutine(DeviceDetailsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDialogCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowDialogCoroutine dc = (ShowDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        int i = DeviceDetailsFragment.DEFAULT_VALUE;
        DeviceDetailsFragment fragment = this.fragment;
        fragment.getClass();
        RedirectDialog dialog = new RedirectDialog();
        dialog.k0(false);
        // The fragment itself becomes the presenter, so the dialog keeps a reference to it.
        dialog.presenter = fragment;
        dialog.n0(fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
