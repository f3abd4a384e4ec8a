/*
 * Keeps the suspended state of TorvaRelViewModel.loadProfileWeight: the resume label, a model
 * reference and the latest result. On resumption it saves the result, sets the sign bit of label,
 * and calls loadProfileWeight again with this continuation.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state of TorvaRelViewModel.loadProfileWeight
public final class ViewModelRefreshContinuation extends ContinuationImpl
{
    public int label;
    public TorvaRelViewModel modelRef;
    public Object result;
    public final TorvaRelViewModel this$0;

    public ViewModelRefreshContinuation(final TorvaRelViewModel $model, final Continuation completion) {
        super(completion);
        this.this$0 = $model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProfileWeight(this);
    }
}
