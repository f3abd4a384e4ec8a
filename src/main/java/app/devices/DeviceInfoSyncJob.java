/*
 * Coroutine body that brings the stored device info rows for one deviceId in line with a device
 * list. It first collects the non-null ids and calls deleteDevicesNotInList with deviceId and that
 * list. It then turns every device into a BleDeviceInfoEntity and inserts the whole batch.
 * invokeSuspend runs straight through with no suspension point, so the delete and the insert
 * always happen in that order within one call.
 */
package app.devices;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Replaces the stored device info rows with the given device list.
public final class DeviceInfoSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer deviceId;
    public final DevicesViewModel viewModel;
    public final ArrayList devices;

    public DeviceInfoSyncJob(DevicesViewModel viewModel,
                             ArrayList devices,
                             Integer deviceId,
                             Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.devices = devices;
        this.deviceId = deviceId;
    }

    /**
     * Coroutine plumbing: each launch gets a fresh instance carrying the same view model, list and
     * id, with the new completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList devices = this.devices;
        Integer deviceId = this.deviceId;
        return new DeviceInfoSyncJob(this.viewModel, devices, deviceId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeviceInfoSyncJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        DevicesViewModel viewModel = this.viewModel;
        ArrayList<Integer> ids;
        // A null device list yields an empty id list, and no entities are inserted later.
        if (this.devices != null) {
            ArrayList withId = new ArrayList();
            Iterator iterator = ((Iterable)this.devices).iterator();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                // Devices without an id are left out of the id list here, but they are still
                // inserted below with id -1.
                if (((BleDevice)next).getId() != null) {
                    withId.add(next);
                }
            }

            ids = new ArrayList<>(ae.f_2.X(withId));
            Iterator idIterator = withId.iterator();
            while(idIterator.hasNext()) {
                BleDevice device = (BleDevice)idIterator.next();
                Integer id = device.getId();
                gd.v_2.i(id);
                ids.add(id.intValue());
            }
        } else {
            ids = new ArrayList<>();
        }

        Integer deviceId = this.deviceId;
        BleDeviceInfoDao dao = viewModel.bleDeviceInfoDao;
        // The delete runs before the inserts, so the batch written below is never affected by it.
        dao.deleteDevicesNotInList(deviceId, ids);
        ArrayList<BleDeviceInfoEntity> entities = new ArrayList<>();
        Iterable devices = (Iterable)this.devices;
        if (devices != null) {
            Iterator iterator = devices.iterator();
            while(iterator.hasNext()) {
                BleDevice device = (BleDevice)iterator.next();
                String address = device.getDeviceAddressForAndroid();
                // A missing address is stored as an empty string rather than null.
                if (address == null) {
                    address = "";
                }

                Integer id = device.getId();
                int idValue;
                if (id != null) {
                    idValue = id.intValue();
                } else {
                    // -1 stands in the stored row for a device that has no id.
                    idValue = -1;
                }

                // The string returned by f9.n_2().f(device) becomes the last entity column, next
                // to the display name.
                String json = new f9.n_2().f(device);
                String displayName = device.getDisplayName();
                gd.v_2.i(json);
                // Every entity gets 0 as its first argument and this job's deviceId, so all rows
                // written in one run share the same deviceId.
                entities.add(new BleDeviceInfoEntity(0, deviceId, idValue, address, displayName, json));
            }
        }

        // The whole list goes to the DAO in one call, even when it is empty.
        dao.insertDeviceInfoList(entities);
        return Unit.INSTANCE;
    }
}
