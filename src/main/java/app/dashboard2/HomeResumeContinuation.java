/*
 * Holds a HomeStateCollector's suspended state. When resumed, it records the result and calls the
 * collector's emit again, passing null as the value and itself as the continuation.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeViewModel;

public final class HomeResumeContinuation extends ld.c_2 {

    public int label;

    public HomeViewModel viewModel;

    public int savedValue;

    public Object result;

    public final HomeStateCollector owner;

    public HomeResumeContinuation(HomeStateCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result and re-enters the collector.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the step count held in the lower bits while setting the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
