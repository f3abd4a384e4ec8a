/*
 * Does not implement Delay, unlike the library's executor dispatcher, so delays in this context
 * use the default delay even when the executor can schedule.
 */
package coroutines;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Stand-in name: kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal in the library),
 * built as `new n0(executor)`. Hands on to the dispatcher Executor.asCoroutineDispatcher() makes.
 */
public final class n0 extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final CoroutineDispatcher dispatcher;

    public n0(Executor executor) {
        this.executor = executor;
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void close() {
        try {
            ((Closeable) dispatcher).close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
