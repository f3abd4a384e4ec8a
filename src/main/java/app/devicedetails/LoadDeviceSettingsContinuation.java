/*
 * Serves as the continuation through which DeviceDetailsViewModel.loadDeviceSettings resumes. On
 * resume it stores the incoming result, sets the top bit of flags, and calls loadDeviceSettings
 * again with a null first argument and itself as the continuation.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fentera.fitness.roomdb.entities.UserDeviceSettings;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;
import kotlin.coroutines.Continuation;

public final class LoadDeviceSettingsContinuation extends ContinuationImpl {
    /**
     * Only the top bit, 0x80000000, is set in this class; the OR leaves all lower bits unchanged.
     */
    public int flags;
    public Object result;
    public final DeviceDetailsViewModel model;
    public DeviceDetailsViewModel viewModelRef;
    public UserDeviceSettings settingsA;
    /**
     * viewModelRef, settingsA and settingsB are neither read nor written inside this class.
     */
    public UserDeviceSettings settingsB;

    public LoadDeviceSettingsContinuation(DeviceDetailsViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return model.loadDeviceSettings(null, this);
    }
}
