/*
 * Holds resume state for DeviceDetailsFragment.ensureConnected. invokeSuspend saves the result and
 * flags label, then calls ensureConnected again with itself as the continuation, so the saved
 * label and result go back into that method.
 */
package app.devicedetails;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

public final class DeviceDetailsContinuation extends ld.c_2 {
    public int label;
    public DeviceDetailsFragment lastFragment;
    public Object result;
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsContinuation(DeviceDetailsFragment deviceDetailsFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = deviceDetailsFragment;
    }

    @Override // ld.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        int defaultValue = DeviceDetailsFragment.DEFAULT_VALUE;
        return this.fragment.ensureConnected(this);
    }
}
