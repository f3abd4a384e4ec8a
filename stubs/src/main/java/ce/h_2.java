package ce;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in name: kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine
 * builds). The decompile passes the resume mode first, calls initCancellability s and getResult r,
 * and reads the context as the field T.
 */
public class h_2<R> extends CancellableContinuationImpl<R> {
    /** getContext(), as the decompile reads it. */
    public final CoroutineContext T;

    public h_2(int resumeMode, Continuation<? super R> delegate) {
        super(delegate, resumeMode);
        this.T = getContext();
    }

    /** initCancellability */
    public final void s() {
        initCancellability();
    }

    /** getResult */
    public final Object r() {
        return getResult();
    }
}
