/*
 * Continuation frame for DeviceDetailsFragment.sendPositionCommand. On resumption it keeps the
 * received value in result and sets the sign bit of label. It then re-enters sendPositionCommand
 * with the fragment, 0 for both int arguments, and itself.
 */
package app.devicedetails;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

import app.bluetooth.gatt.CharacteristicKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendPositionCommandContinuation extends ContinuationImpl {
    public int label;
    public DeviceDetailsFragment fragmentRef;
    public CharacteristicKey pendingValue;
    public Object result;
    public final DeviceDetailsFragment fragment;

    public SendPositionCommandContinuation(DeviceDetailsFragment deviceDetailsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        return DeviceDetailsFragment.sendPositionCommand(deviceDetailsFragment, 0, 0, this);
    }
}
