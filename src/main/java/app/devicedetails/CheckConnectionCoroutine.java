/*
 * Runs a one-shot check of whether the device shown in a DeviceDetailsFragment is connected over
 * BLE, then reacts on the spot. When connected, it sets the fragment's awaitingCurrentPosResult
 * flag and logs the memorized seat handle event. Otherwise it shows the connect-the-device
 * message. DeviceActionClick launches it for action 0, on the fragment's scope with no dispatcher
 * given.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.util.MessageUtils;
import intrinsics.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

public final class CheckConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only state; create copies it into each new instance, so every launch works on the same
     * fragment.
     */
    public final DeviceDetailsFragment fragment;

    public CheckConnectionCoroutine(DeviceDetailsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Ignores value and builds a fresh instance around the same fragment; invoke depends on this
     * to get its own object per call.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckConnectionCoroutine(fragment, completion);
    }

    /**
     * Runs the body straight through with Unit as the incoming result and returns Unit, because
     * the body has no suspension point.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CheckConnectionCoroutine cc = (CheckConnectionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        boolean connected;
        DeviceDetailsFragment fragment = this.fragment;
        BleService service = fragment.getBleService();
        // The && short-circuits, so a null service counts as disconnected and the address is only
        // read when a service exists; the shared view model's value must then be non-null.
        if (service != null && service.isDeviceConnected(fragment.getSharedViewModel().getValue().getDeviceAddressForAndroid())) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected) {
            // Only the flag and an analytics event are set here; no command is sent to the device
            // from this body.
            fragment.awaitingCurrentPosResult = true;
            fragment.getFaConfig().logEvent("TAP_ON_MEMORIZED_SEAT_HANDLE_POSITION");
        } else {
            String message = fragment.getString(R.string.connect_the_device_message);
            Intrinsics.checkNotNullExpressionValue("getString(...)", message);
            // Goes through getActivity, not requireContext, unlike the firmware message in
            // DeviceActionClick.
            MessageUtils.showMessage(message, fragment.getActivity(), null, 6);
        }
        return Unit.INSTANCE;
    }
}
