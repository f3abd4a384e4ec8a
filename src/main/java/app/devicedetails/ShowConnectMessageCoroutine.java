/*
 * Shows the connect-the-device message in the device details fragment's activity without checking
 * any connection. It is the same message CheckConnectionCoroutine shows when the device is
 * disconnected. The body runs once and returns Unit.
 */
package app.devicedetails;

import androidx.fragment.app.Fragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.skandikafitness.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.util.MessageUtils;
import intrinsics.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

public final class ShowConnectMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDetailsFragment fragment;

    public ShowConnectMessageCoroutine(DeviceDetailsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Ignores value and builds a fresh instance around the same fragment.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowConnectMessageCoroutine(fragment, completion);
    }

    /**
     * Runs the body once with Unit as its input and returns Unit, because nothing in it suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowConnectMessageCoroutine cmc = (ShowConnectMessageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cmc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Held as a plain Fragment because only getString and getActivity are needed.
        Fragment fragment = this.fragment;
        // getString needs the fragment to be attached and throws otherwise, so this must run while
        // the fragment is attached.
        String message = fragment.getString(R.string.connect_the_device_message);
        Intrinsics.checkNotNullExpressionValue("getString(...)", message);
        MessageUtils.showMessage(message, fragment.getActivity(), null, 6);
        return Unit.INSTANCE;
    }
}
