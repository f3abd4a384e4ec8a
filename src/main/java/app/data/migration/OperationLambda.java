/*
 * Two-argument fold steps over coroutine context elements, kept as one shared instance per kind
 * and dispatched through f by kind. Kinds 1, 4, 5 and 6 build a joined string, pass a flag
 * through, count elements and count ThreadContextElement entries, while the default path keeps the
 * first ThreadContextElement seen. Kinds 2 and 3 go through combine, where kind 2 merges an
 * element with same-key replacement and a ContinuationInterceptor kept outermost, and kind 3 uses
 * the ordinary plus.
 */
package app.data.migration;

import kotlinx.coroutines.ThreadContextElement;

import java.util.concurrent.CancellationException;

public final class OperationLambda extends sd.i_2 implements rd.p_2 {
    /**
     * In f, CANCEL_HANDLER, FIRST_MATCH and ARRAY_COLLECT (kinds 0, 7 and 8) all take the default
     * first-match path.
     */
    public static final OperationLambda CANCEL_HANDLER = new OperationLambda(0);
    public static final OperationLambda STRING_JOIN = new OperationLambda(1);
    public static final OperationLambda COMBINE_CONTEXTS = new OperationLambda(2);
    public static final OperationLambda CONTEXT_FOLD = new OperationLambda(3);
    public static final OperationLambda BOOLEAN_IDENTITY = new OperationLambda(4);
    public static final OperationLambda INT_INCREMENT = new OperationLambda(5);
    public static final OperationLambda MERGE_COUNTER = new OperationLambda(6);
    public static final OperationLambda FIRST_MATCH = new OperationLambda(7);
    public static final OperationLambda ARRAY_COLLECT = new OperationLambda(8);
    public final int kind;

    public OperationLambda(int i) {
        super(2);
        kind = i;
    }

    /**
     * For kind 2, any element with the same key is dropped from acc before element is added. If
     * acc held only that key, element alone is returned; with acc [Job, Dispatcher] and a new
     * Name, the result is ((Job, Name), Dispatcher).
     */
    public final kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext acc) {
        kotlin.coroutines.CoroutineContext result = element;
        switch (kind) {
            case 2:
                {
                    gd.v_2.l("acc", acc);
                    gd.v_2.l("element", element);
                    kotlin.coroutines.CoroutineContext minusKey = acc.minusKey(element.getKey());
                    kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    if (minusKey != empty) {
                        kotlin.coroutines.CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                        kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) minusKey.get(interceptorKey);
                        if (interceptor == null) {
                            result = new kotlin.coroutines.CombinedContext(minusKey, element);
                        } else {
                            // An interceptor found under kotlin.coroutines.CoroutineContext.Key.c0 is always moved to the
                            // outermost position, with the new element placed inside it.
                            kotlin.coroutines.CoroutineContext left = minusKey.minusKey(interceptorKey);
                            result = left == empty
                                    ? new kotlin.coroutines.CombinedContext(element, interceptor)
                                    : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, element), interceptor);
                        }
                    }
                    return result;
                }
            // Reached from f as kind 3, which uses the standard plus with no interceptor
            // reordering.
            default:
                return acc.plus(element);
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int kind = this.kind;
        Object typeFirst = null;
        switch (kind) {
            case 1:
                {
                    String acc = (String) p1;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                    gd.v_2.l("acc", acc);
                    gd.v_2.l("element", element);
                    // Kind 1 joins element descriptions: starting from "", elements A then B give
                    // "A", then "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 2:
                {
                    kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) p1;
                    return combine((kotlin.coroutines.CoroutineContext.Element) p2, acc);
                }
            case 3:
                {
                    kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) p1;
                    return combine((kotlin.coroutines.CoroutineContext.Element) p2, acc);
                }
            case 4:
                {
                    // Kind 4 passes the accumulator through unchanged, whatever the element.
                    boolean acc = (Boolean) p1;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                    return acc;
                }
            case 5:
                {
                    // Kind 5 counts elements: folding three elements from 0 gives 3.
                    int acc = ((Number) p1).intValue();
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                    return acc + 1;
                }
            case 6:
                {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                    // Only ThreadContextElement elements count. A non-Integer accumulator counts as 1.
                    if (element instanceof ThreadContextElement) {
                        Integer existing = null;
                        if (p1 instanceof Integer) {
                            existing = (Integer) p1;
                            typeFirst = existing;
                        }
                        int count;
                        if (typeFirst != null) {
                            count = existing;
                        } else {
                            count = 1;
                        }
                        // A count of 0 is replaced by the element itself. Folding ThreadContextElement elements
                        // from 0 gives that element, then 2, then 3.
                        if (count == 0) {
                            p1 = element;
                        } else {
                            p1 = count + 1;
                        }
                    }
                    // An element that is not a ThreadContextElement returns the accumulator
                    // unchanged, whatever its type.
                    return p1;
                }
            default:
                {
                    // The default path starts from null and casts the accumulator, so a non-null
                    // accumulator that is not a ThreadContextElement throws ClassCastException.
                    ThreadContextElement match = (ThreadContextElement) p1;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                    // Keeps the first ThreadContextElement seen. Later ones are ignored.
                    if (match != null) {
                        typeFirst = match;
                    } else if (element instanceof ThreadContextElement) {
                        typeFirst = (ThreadContextElement) element;
                    }
                    return typeFirst;
                }
        }
    }
}
