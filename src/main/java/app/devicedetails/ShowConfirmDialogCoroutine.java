/*
 * Opens a MinedexDataSaveConfirmDialog from the device details fragment and routes its buttons to
 * MinedexDialogClickListener. The dialog is built with true as its first argument and the tablet
 * check as its second. The body runs once without suspending and returns Unit.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.MinedexDataSaveConfirmDialog;
import app.display.Assertions;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

public final class ShowConfirmDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDetailsFragment fragment;

    public ShowConfirmDialogCoroutine(DeviceDetailsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Ignores value and builds a fresh instance around the same fragment.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowConfirmDialogCoroutine(fragment, completion);
    }

    /**
     * Runs the body once with Unit as its input and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowConfirmDialogCoroutine cd = (ShowConfirmDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cd.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        int defaultValue = DeviceDetailsFragment.DEFAULT_VALUE;
        DeviceDetailsFragment fragment = this.fragment;
        int i = MinedexDataSaveConfirmDialog.DEFAULT_INT;
        // minedexSaved holds the result of Assertions.isTablet, the same check the listener makes
        // before reusing a saved QR code; requireContext throws if the fragment is not attached.
        boolean minedexSaved = Assertions.isTablet(fragment.requireContext());
        MinedexDataSaveConfirmDialog dialog = new MinedexDataSaveConfirmDialog(true, minedexSaved);
        // Index 0 selects the first branch of MinedexDialogClickListener. There, No reuses or
        // fetches a QR code, and the positive button starts SyncRangeCoroutine.
        dialog.itemClickListener = new MinedexDialogClickListener(fragment, 0);
        // The click listener is assigned before n0 is called, so it is already in place by then.
        dialog.n0(fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
