/*
 * Carries TorvaRelViewModel.loadBleDeviceInfo across suspensions, with fields for the resume
 * label, the model, a name string and the last result. On resume it stores the result, sets the
 * sign bit of label, and calls loadBleDeviceInfo again with a null first argument and this
 * continuation.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state of TorvaRelViewModel.loadBleDeviceInfo
public final class ViewModelLoadContinuation extends ContinuationImpl
{
    public int label;
    public TorvaRelViewModel modelRef;
    public String name;
    public Object result;
    public final TorvaRelViewModel this$0;

    public ViewModelLoadContinuation(final TorvaRelViewModel $model, final Continuation completion) {
        super(completion);
        this.this$0 = $model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBleDeviceInfo(null, this);
    }
}
