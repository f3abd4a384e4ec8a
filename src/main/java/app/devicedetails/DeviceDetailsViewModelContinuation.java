package app.devicedetails;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;

/**
 * Holds the view model and resume state for fetchMinedexData.
 */
public final class DeviceDetailsViewModelContinuation extends ld.c_2 {
    public DeviceDetailsViewModel cachedModel;
    public int label;
    public Object result;
    public final DeviceDetailsViewModel viewModel;

    public DeviceDetailsViewModelContinuation(DeviceDetailsViewModel deviceDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = deviceDetailsViewModel;
    }

    @Override // ld.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null and this; label decides where execution resumes.
        return this.viewModel.fetchMinedexData(null, this);
    }
}
