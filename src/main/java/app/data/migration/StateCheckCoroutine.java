/*
 * A suspending check on migration steps: f builds a fresh coroutine through create, which stores
 * the step argument in value, then runs invokeSuspend at once, which returns a Boolean without
 * suspending.
 */
package app.data.migration;

public final class StateCheckCoroutine extends ld.f_2 implements rd.p_2 {
    public Object value;
    public final MigrationStep repository;

    public StateCheckCoroutine(MigrationStep repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateCheckCoroutine stateCheckCoroutine = new StateCheckCoroutine(this.repository, continuation);
        stateCheckCoroutine.value = obj;
        return stateCheckCoroutine;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((StateCheckCoroutine) create((MigrationStep) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        MigrationStep current = (MigrationStep) this.value;
        MigrationStep expected = this.repository;
        // True only when the received step is the very instance held in repository and that
        // instance is neither a SkipStep nor a ResetStep; an equal but distinct step gives false.
        return !(expected instanceof SkipStep) && !(expected instanceof ResetStep) && current == expected;
    }
}
