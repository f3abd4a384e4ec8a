/*
 * Coroutine body that fills in missing images and incompatibility flags for the view model's
 * discovered devices and refreshes the matching rows of the fragment's adapter. It walks
 * discoveredDevices in order with index equal to each device's position, so the row updates assume
 * the adapter shows that list in the same order. For a device without an image it looks up a
 * DeviceDataEntity from the device-data view model by service name, then checks the view model's
 * incompatibleDevices by address. create and invoke start a fresh instance bound to the same
 * fragment.
 */
package adddevice;

import androidx.recyclerview.widget.j0_2;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.roomdb.entities.DeviceDataEntity;
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity;
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class DeviceImageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddDeviceFragment fragment;

    public DeviceImageUpdater(AddDeviceFragment addDeviceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addDeviceFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeviceImageUpdater(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return   ((DeviceImageUpdater )create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        int defaultIndex = AddDeviceFragment.DEFAULT_INDEX;
        int index = 0;
        for( Object item: fragment.getAddDeviceViewModel().discoveredDevices) {
            int nextIndex = index + 1;
            Object incompatibleMatch = null;
            // Index overflow guard
            if( index < 0 ) {
                gd.v_2.R();
                throw null;
            } //if
            DiscoveredDevice device = (DiscoveredDevice)item;
            try {
                // Devices that already have an image are skipped entirely, so their notCompatible
                // flag is not recomputed and their row is not refreshed.
                if( device.getDeviceImage() == null ) {
                    DeviceDataViewModel deviceDataViewModel = (DeviceDataViewModel)fragment.deviceDataViewModelDelegate.getValue();
                    String name = device.getName();
                    // deviceDataList may hold no value yet; then no entity is found and the image
                    // is set to null.
                    List deviceDataList = (List)deviceDataViewModel.deviceDataList.getValue();
                    DeviceDataEntity entity;
                    if( deviceDataList != null ) {
                        Iterator iterator = deviceDataList.iterator();
                        Object candidate;
                        while ( true ) {
                            if( iterator.hasNext() ) {
                                candidate = iterator.next();
                                // Takes the first entity for which ae.j_2.B0 accepts the device
                                // name and the service name, with a null service name passed as
                                // the string "Null"; a null device name matches no entity.
                                if( name != null && ae.j_2.B0(name, ((DeviceDataEntity)candidate).getServiceName() == null ? "Null" : ((DeviceDataEntity)candidate).getServiceName(), true) )
                                    break;
                                continue;
                            } //if
                            candidate = null;
                            break;
                        }
                        entity = (DeviceDataEntity)candidate;
                    } //if
                    else {
                        entity = null;
                    }
                    device.setDeviceImage(( entity == null ? null : entity.getImage()));
                    AddDeviceViewModel addDeviceViewModel = fragment.getAddDeviceViewModel();
                    String address = device.getAddress();
                    // A missing address is compared as an empty string against each incompatible
                    // entity's address.
                    if( address == null ) {
                        address = "";
                    } //if
                    Iterator incompatibleIterator = addDeviceViewModel.incompatibleDevices.iterator();
                    while( true ) {
                        if( incompatibleIterator.hasNext() ) {
                            Object incompatibleDevice = incompatibleIterator.next();
                            if( gd.v_2.c(( (InCompatibleDeviceEntity)incompatibleDevice).getDeviceAddress(), address) ) {
                                incompatibleMatch = incompatibleDevice;
                                break;
                            } //if
                            else {
                                continue;
                            }
                        }
                        else {
                            break;
                        }
                    }
                    // The first entity whose address passes gd.v_2.c marks the device
                    // incompatible; when none does, the flag is set to false.
                    device.setNotCompatible( incompatibleMatch != null );
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.deviceAdapter;
                    if( adapter != null ) {
                        // index is the list position, e.g. with devices [A with an image, B
                        // without] only B is processed and row 1 is refreshed; a null adapter just
                        // skips the refresh.
                        adapter.notifyItemChanged(index);
                    } //if
                } //if
            }
            catch (java.lang.Exception exception) {
                // A failure on one device is printed and the loop moves on; index still advances
                // so later rows stay aligned.
                exception.printStackTrace();
            } //catch
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
