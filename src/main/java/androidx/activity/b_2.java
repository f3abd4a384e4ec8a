package androidx.activity;

import android.os.HandlerThread;

import app.dispatch2.ViewTask;

import java.util.concurrent.ExecutorService;

/**
 * Runnable that performs one of several small actions, chosen by its id, on the held object.
 */
public final class b_2 implements Runnable {
    /**
     * Selects the case in run(); x must be of the type that case casts to, or run() fails with
     * ClassCastException.
     */
    public final int s;
    public final Object x;

    public b_2(int i, Object obj) {
        this.s = i;
        this.x = obj;
    }

    @Override
    public final void run() {
        try {
            int i = this.s;
            switch (i) {
                case 0:
                    ((ComponentActivity) this.x).invalidateOptionsMenu();
                    return;
                case 1:
                    l_2 fullyDrawnExecutor = (l_2) this.x;
                    // The pending task runs at most once; it is cleared only after it returns, so
                    // a task that throws stays pending.
                    if (fullyDrawnExecutor.x != null) {
                        fullyDrawnExecutor.x.run();
                        fullyDrawnExecutor.x = null;
                        return;
                    }
                    return;
                case 4:
                    ((ViewTask) this.x).perform();
                    return;
                case 13:
                    ((ExecutorService) this.x).shutdown();
                    return;
                case 16:
                    ((HandlerThread) this.x).quitSafely();
                    return;
            }
        } catch (Throwable thrown) {
            // Whatever a case throws is rethrown unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable propagates
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
