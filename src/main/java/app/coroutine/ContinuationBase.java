/*
 * Supplies a coroutine step's context and a lazily built, cached dispatch wrapper. The context is
 * fixed at construction, usually taken from the completion continuation. intercepted() wraps the
 * step in a DispatchedContinuation when the context holds an interceptor, and caches the result.
 * releaseIntercepted() waits out any claim on the wrapper's reusable slot, releases a cancellable
 * continuation found there, and swaps the cache for a completion marker.
 */
package app.coroutine;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import registry.ContextKeys;

import runtime.Intrinsics;

import kotlinx.coroutines.internal.DispatchedContinuation;

import symbols.Symbols;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationBase extends BaseContinuation {
    /**
     * Null until intercepted() runs, then either this object or its wrapper, and finally the
     * completion marker.
     */
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    /**
     * With a null completion the context is null, and getContext() then fails its non-null check.
     */
    public ContinuationBase(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationBase(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Only a call that finds the field null looks up the interceptor; without one, the step is its
     * own intercepted form.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            int keyIndex = ContinuationInterceptor.KEY_INDEX;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) context.get(ContextKeys.interceptorKey);

            Continuation<Object> continuationInterceptorContinuation;
            if (continuationInterceptor != null) {
                // Any interceptor that is not a CoroutineDispatcher throws ClassCastException
                // here.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) continuationInterceptor;
                continuationInterceptorContinuation = new DispatchedContinuation(coroutineDispatcher, this);
            } else {
                continuationInterceptorContinuation = this;
            }

            continuation = continuationInterceptorContinuation;
            this.intercepted = continuationInterceptorContinuation;
        }

        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        CancellableContinuation cancellableContinuation;
        Continuation<Object> continuation = this.intercepted;
        // Skipped when interception never ran or returned this object; otherwise the interceptor
        // must still be in the context, or checkNotNull fails.
        if (continuation != null && continuation != this) {
            CoroutineContext context = getContext();
            int keyIndex = ContinuationInterceptor.KEY_INDEX;
            Element element = context.get(ContextKeys.interceptorKey);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the reusable continuation is no longer claimed
            do {
                updater = DispatchedContinuation.REUSABLE_CONTINUATION_UPDATER;
            } while (updater.get(dispatchedContinuation) == Symbols.REUSABLE_CLAIMED);
            Object reusable = updater.get(dispatchedContinuation);
            // Only a CancellableContinuation found in the slot is released; any other value is
            // left alone.
            if (reusable instanceof CancellableContinuation) {
                cancellableContinuation = (CancellableContinuation) reusable;
            } else {
                cancellableContinuation = null;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.release();
            }
        }

        // Set on every path, so a later intercepted() returns this marker rather than wrapping
        // again.
        this.intercepted = Markers.COMPLETED;
    }
}
