/*
 * Coroutine body that stores one BleDevice as a BleDeviceInfoEntity through the view model's
 * bleDeviceInfoDao, tagged with referenceId. The insert is a plain call inside invokeSuspend,
 * which never returns the suspended marker, so it runs on the thread executing this block. create
 * and invoke build fresh instances carrying the same device, view model and reference.
 */
package adddevice;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDeviceInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleDevice bleDevice;
    public final AddDeviceViewModel viewModel;
    public final Integer referenceId;

    public SaveDeviceInfoTask(BleDevice bleDevice, AddDeviceViewModel addDeviceViewModel, Integer referenceId, Continuation continuation) {
        super(2, continuation);
        this.bleDevice = bleDevice;
        this.viewModel = addDeviceViewModel;
        this.referenceId = referenceId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveDeviceInfoTask(bleDevice, viewModel, referenceId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return   ((SaveDeviceInfoTask )create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        ArrayList<BleDeviceInfoEntity> list = new ArrayList<>();
        // With a null bleDevice the list stays empty, yet insertDeviceInfoList is still called
        // with it.
        if( bleDevice != null ) {
            Integer reference = referenceId;
            String address = bleDevice.getDeviceAddressForAndroid();
            if( address == null ) {
                address = "";
            } //if
            Integer id = bleDevice.getId();
            // Missing values get fallbacks: a null id becomes -1 and a null address an empty
            // string, e.g. a device with neither is stored with deviceId -1 and address "".
            int deviceId = id != null ? id.intValue() : -1;
            // The string from f9.n_2().f is stored as the entity's last field; the display name is
            // passed as it is, even when null.
            String json = new f9.n_2().f(bleDevice);
            String displayName = bleDevice.getDisplayName();
            gd.v_2.i(json);
            list.add(new BleDeviceInfoEntity(
                        0,
                        reference,
                        deviceId,
                        address,
                        displayName,
                        json
                    ));
        } //if
        viewModel.bleDeviceInfoDao.insertDeviceInfoList(list);
        return Unit.INSTANCE;
    }
}
