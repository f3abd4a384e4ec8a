/*
 * Stores one BLE device as a BleDeviceInfoEntity row under the given parent id, through the view
 * model's device-info DAO. The row carries the device id, address, display name and a
 * DeviceInfoSerializer form of the whole device. The body runs in a single pass, has no suspension
 * point, and always calls the DAO, even with nothing to insert.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import serialization.DeviceInfoSerializer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public final class InsertDeviceInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the DAO then receives an empty list.
     */
    public final BleDevice device;
    public final DeviceDetailsViewModel viewModel;
    /**
     * Passed as given into the entity.
     */
    public final Integer parentId;

    public InsertDeviceInfoCoroutine(BleDevice device, DeviceDetailsViewModel viewModel, Integer parentId, Continuation completion) {
        super(2, completion);
        this.device = device;
        this.viewModel = viewModel;
        this.parentId = parentId;
    }

    /**
     * Ignores value and copies device, view model and parent id into a fresh instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsertDeviceInfoCoroutine(device, viewModel, parentId, completion);
    }

    /**
     * Runs the body once with Unit as its input and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        InsertDeviceInfoCoroutine coroutine = (InsertDeviceInfoCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List<BleDeviceInfoEntity> list = new ArrayList<>();
        if (device != null) {
            // Missing values fall back: id becomes -1 and the address becomes empty. For example,
            // a device with id 7 and no address gives id 7 and an empty address, while one with no
            // id gives -1. The leading 0 is passed as the first entity field.
            list.add(new BleDeviceInfoEntity(0, parentId,
                    device.getId() != null ? device.getId().intValue() : -1,
                    device.getDeviceAddressForAndroid() != null ? device.getDeviceAddressForAndroid() : "",
                    device.getDisplayName(),
                    new DeviceInfoSerializer().serialize(device)));
        }
        // The insert runs on whatever dispatcher the coroutine was launched with; this body does
        // not switch threads.
        viewModel.bleDeviceInfoDao.insertDeviceInfoList(list);
        return Unit.INSTANCE;
    }
}
