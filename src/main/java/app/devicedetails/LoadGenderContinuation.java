/*
 * Continuation frame for DeviceDetailsViewModel.loadGender. On each resumption it keeps the
 * incoming value in result, marks label with its sign bit, and re-enters loadGender with itself,
 * which then resumes from the step saved in label.
 */
package app.devicedetails;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadGenderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceDetailsViewModel model;

    public LoadGenderContinuation(DeviceDetailsViewModel deviceDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.model = deviceDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.model.loadGender(this);
    }
}
