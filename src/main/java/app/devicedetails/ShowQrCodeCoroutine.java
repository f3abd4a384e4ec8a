/*
 * Passes the job order id and QR code of a Minedex QR response to
 * DeviceDetailsFragment.openMinedexTab. This is the same call MinedexDialogClickListener makes
 * when it reuses a recent saved code.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fentera.fitness.models.response.MinedexQrRes;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

/**
 * Opens the Minedex tab with the job order id and QR code from the response. res is dereferenced
 * without a check, so it must not be null.
 */
public final class ShowQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDetailsFragment fragment;
    /**
     * Captured once and copied by create into every new instance.
     */
    public final MinedexQrRes res;

    public ShowQrCodeCoroutine(DeviceDetailsFragment fragment, MinedexQrRes res, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.res = res;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowQrCodeCoroutine(fragment, res, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowQrCodeCoroutine qrc = (ShowQrCodeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        qrc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        String jobOrderId = this.res.getJobOrderID();
        String qrCode = this.res.getQrcode();
        // Passes the job order id first and the QR code second, the same order
        // MinedexDialogClickListener uses.
        DeviceDetailsFragment.openMinedexTab(fragment, jobOrderId, qrCode);
        return Unit.INSTANCE;
    }
}
