/*
 * Holds a TrainingProgramCollector's suspended state. On resumption it records the result and
 * calls handleResult again, passing null as the value and itself as the continuation.
 */
package app.dashboard2;

public final class ResumeContinuation extends ld.c_2 {

    public int label;

    public TrainingProgramCollector collector;

    public float savedValue;

    public Object result;

    public final TrainingProgramCollector owner;

    public ResumeContinuation(TrainingProgramCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result and re-enters the collector.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
