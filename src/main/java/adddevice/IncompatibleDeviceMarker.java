/*
 * Coroutine body that marks as not compatible every discovered device whose address matches the
 * device UUID of the view model's addDeviceRequest, refreshing each marked row in the fragment's
 * adapter. index follows the device's position in discoveredDevices, so the refresh assumes the
 * adapter shows that list in the same order. The flag is only set to true here; devices that do
 * not match keep their current value.
 */
package adddevice;

import androidx.recyclerview.widget.j0_2;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.models.request.AddDeviceReq;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IncompatibleDeviceMarker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddDeviceFragment fragment;

    public IncompatibleDeviceMarker(AddDeviceFragment addDeviceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addDeviceFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IncompatibleDeviceMarker(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return   ((IncompatibleDeviceMarker )create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        int defaultIndex = AddDeviceFragment.DEFAULT_INDEX;
        Iterator iterator = fragment.getAddDeviceViewModel().discoveredDevices.iterator();
        int index = 0;
        while( iterator.hasNext() ) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            String deviceUuid = null;
            // Index overflow guard
            if( index < 0 ) {
                gd.v_2.R();
                throw null;
            } //if
            DiscoveredDevice device = (DiscoveredDevice)item;
            try {
                // The request is read again for each device; when it is null, deviceUuid stays
                // null for that comparison.
                AddDeviceReq request = fragment.getAddDeviceViewModel().addDeviceRequest;
                if( request != null ) {
                    deviceUuid = request.getDeviceUuid();
                } //if
                // Every device whose address passes gd.v_2.c against the UUID is marked, so
                // repeated addresses in the list are all flagged.
                if( gd.v_2.c(deviceUuid, device.getAddress()) ) {
                    device.setNotCompatible( Boolean.TRUE );
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.deviceAdapter;
                    if( adapter != null ) {
                        adapter.notifyItemChanged(index);
                    } //if
                } //if
            }
            catch (java.lang.Exception exception) {
                // An exception on one device is printed and skipped; index still advances so later
                // rows stay aligned.
                exception.printStackTrace();
            } //catch
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
