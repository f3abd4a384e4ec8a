/*
 * Serves as the continuation through which DeviceDetailsViewModel.saveSettings resumes. On resume
 * it stores the result, sets the top bit of flags without touching the others, and calls
 * saveSettings again with itself.
 */
package app.devicedetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;
import kotlin.coroutines.Continuation;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final DeviceDetailsViewModel model;
    public DeviceDetailsViewModel viewModel;
    /**
     * viewModel and modelRef are neither read nor written inside this class.
     */
    public DeviceDetailsViewModel modelRef;

    public SaveSettingsContinuation(DeviceDetailsViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return model.saveSettings(this);
    }
}
