package app.ui;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import app.coroutine.LambdaContinuation;
import app.data.migration.LambdaDispatcher;
import camera.DevicePicker;
import coroutines.TaskScope;
import coroutines.context.ContinuationHandle;
import coroutines.state.SuspendState;
import functions.Callback2;
import lang.support.VoidResult;
import results.CoroutineUtils;

/**
 * Coroutine body that reverts GuestPasswordDialog's progress button. It has no suspension point,
 * so it completes in a single step.
 */
public final class LoadingButtonCoroutine extends LambdaContinuation implements Callback2 {

    public final GuestPasswordDialog owner;

    public LoadingButtonCoroutine(GuestPasswordDialog guestPasswordDialog, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = guestPasswordDialog;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each launch gets a fresh instance bound to the same owner.
        return new LoadingButtonCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingButtonCoroutine create = (LoadingButtonCoroutine) create((TaskScope) obj, (ContinuationHandle) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        // Runs at once and returns VoidResult rather than the suspended marker.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any view is touched.
        CoroutineUtils.throwOnFailure(obj);
        GuestPasswordDialog owner = this.owner;
        DevicePicker devicePicker = owner.binding;
        if (devicePicker != null) {
            CircularProgressButton circularProgressButton = (CircularProgressButton) devicePicker.selectedKey;
            if (circularProgressButton != null) {
                circularProgressButton.c(new LambdaDispatcher(19, owner));
            }
        }
        return VoidResult.INSTANCE;
    }
}
