package ce;

import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in name: kotlinx.coroutines' CompletedExceptionally (cause, handled), the failed-job state. */
public class q_2 extends CompletedExceptionally {
    public q_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
