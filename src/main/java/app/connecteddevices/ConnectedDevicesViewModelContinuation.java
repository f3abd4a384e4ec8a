/*
 * Holds the suspended state of ConnectedDevicesViewModel.loadConnectedDevices, that is label,
 * result and viewModel, with model as the receiver to resume on.
 */
package app.connecteddevices;

import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesViewModel;

public final class ConnectedDevicesViewModelContinuation extends ld.c_2 {

    public int label;
    public ConnectedDevicesViewModel viewModel;
    public Object result;
    public final ConnectedDevicesViewModel model;

    public ConnectedDevicesViewModelContinuation(ConnectedDevicesViewModel model, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering loadConnectedDevices with this same object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return model.loadConnectedDevices(this);
    }

}
