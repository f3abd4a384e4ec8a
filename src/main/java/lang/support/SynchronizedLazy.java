/*
 * Lazily computes a value once across threads: getValue runs the initializer under a lock on the
 * instance itself, stores the result in the volatile field and drops the initializer.
 */
package lang.support;

import jvm.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    /**
     * Holds UNINITIALIZED_VALUE until the first successful call; volatile so the fast path outside
     * the lock sees a fully stored value.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public Object getValue() {
        Object value = this.value;
        Object value2 = UNINITIALIZED_VALUE.INSTANCE;

        if (value != value2) {
            return value;
        }

        synchronized (this.lock) {
            value = this.value;
            // A thread that waited while another initialized returns that value instead of running
            // the initializer again. If the initializer throws, neither field changes and the next
            // call retries.
            if (value == value2) {
                Function0 initializer = this.initializer;

                Intrinsics.checkNotNull(initializer);
                value = initializer.invoke();
                this.value = value;
                this.initializer = null;
            }

            return value;
        }
    }

    public String toString() {
        boolean initialized = this.value != UNINITIALIZED_VALUE.INSTANCE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /** Kotlin Lazy.isInitialized (the minifier inlined it into toString). */
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
