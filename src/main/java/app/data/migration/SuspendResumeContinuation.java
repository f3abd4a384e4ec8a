/*
 * Resumption state for StateOwner.resume: invokeSuspend records the result, sets the sign bit of
 * label, and calls resume again with null and this continuation so it continues from its saved
 * label.
 */
package app.data.migration;

public final class SuspendResumeContinuation extends ld.c_2 {
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendResumeContinuation(StateOwner stateManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = stateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
