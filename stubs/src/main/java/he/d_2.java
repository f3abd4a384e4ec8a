package he;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in name: kotlinx's ContextScope, the scope that CoroutineScope(context) builds. */
public final class d_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public d_2(CoroutineContext context) {
        // Unlike kotlinx's ContextScope constructor, which keeps the context as given, this goes
        // through CoroutineScope(), which adds a Job when the context has none.
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
