/*
 * Resume state for AddDeviceViewModel.saveInCompatibleDevice: when resumed it keeps the incoming
 * value in result, sets the top bit of label, and calls saveInCompatibleDevice again with a null
 * first argument and itself as continuation.
 */
package adddevice;

import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckCompatibilityContinuation extends ContinuationImpl {
    public int label;
    public AddDeviceViewModel savedViewModel;
    public InCompatibleDeviceEntity savedEntity;
    public Object result;
    public final AddDeviceViewModel viewModel;

    public CheckCompatibilityContinuation(AddDeviceViewModel addDeviceViewModel, Continuation continuation) {
        super(continuation);
        viewModel = addDeviceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return viewModel.saveInCompatibleDevice(null, this);
    }
}
