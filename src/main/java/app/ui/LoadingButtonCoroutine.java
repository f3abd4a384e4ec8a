/*
 * A coroutine body, in the form of a two-argument SuspendLambda, that gives the
 * GuestPasswordDialog's progress button a callback built from LambdaDispatcher and the dialog. It
 * never suspends: invokeSuspend does its work in one pass and returns Unit.
 */
package app.ui;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.migration.LambdaDispatcher;
import camera.DevicePicker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.CoroutineUtils;

public final class LoadingButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuestPasswordDialog owner;

    public LoadingButtonCoroutine(GuestPasswordDialog guestPasswordDialog, Continuation continuation) {
        super(2, continuation);
        this.owner = guestPasswordDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same owner, and the scope argument is not
        // used.
        return new LoadingButtonCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingButtonCoroutine create = (LoadingButtonCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs at once and returns Unit rather than the suspended marker.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to CoroutineUtils.throwOnFailure before any view is touched.
        CoroutineUtils.throwOnFailure(obj);
        GuestPasswordDialog owner = this.owner;
        // The button is held in the owner's binding at selectedKey. If either the binding or the
        // button is null, the body does nothing and still returns Unit.
        DevicePicker devicePicker = owner.binding;
        if (devicePicker != null) {
            CircularProgressButton circularProgressButton = (CircularProgressButton) devicePicker.selectedKey;
            if (circularProgressButton != null) {
                circularProgressButton.c(new LambdaDispatcher(19, owner));
            }
        }
        return Unit.INSTANCE;
    }
}
