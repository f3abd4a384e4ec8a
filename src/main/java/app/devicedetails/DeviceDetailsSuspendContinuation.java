/*
 * Holds resume state for the static DeviceDetailsFragment.saveMemorizedPositions. invokeSuspend
 * saves the result and flags label. It then calls the method again with this fragment, zeros for
 * both int arguments and itself as the continuation.
 */
package app.devicedetails;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

public final class DeviceDetailsSuspendContinuation extends ld.c_2 {
    public int label;
    public DeviceDetailsFragment cachedFragment;
    public int flag;
    public Object result;
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsSuspendContinuation(DeviceDetailsFragment deviceDetailsFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = deviceDetailsFragment;
    }

    @Override // ld.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return DeviceDetailsFragment.saveMemorizedPositions(this.fragment, 0, 0, this);
    }
}
