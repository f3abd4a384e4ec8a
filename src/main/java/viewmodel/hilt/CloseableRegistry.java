/*
 * Holds a set of closeables; closeAll first requires that it run on the main thread.
 */
package viewmodel.hilt;

import java.util.Objects;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // The main looper's thread is looked up once and kept in te.d_2.a for later checks.
        if (te.d_2.a == null) {
            te.d_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != te.d_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            Objects.requireNonNull(it.next());
            throw null;
        }
    }
}
