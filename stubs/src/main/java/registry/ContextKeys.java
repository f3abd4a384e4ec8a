package registry;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Stand-in name: Kotlin's ContinuationInterceptor.Key, the context key of the interceptor. */
public final class ContextKeys {
    private ContextKeys() {}

    public static final CoroutineContext.Key<ContinuationInterceptor> interceptorKey = ContinuationInterceptor.Key;
}
