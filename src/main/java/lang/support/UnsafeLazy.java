/*
 * Same lazy contract as SynchronizedLazy without any lock or volatile field, so concurrent first
 * calls could each run the initializer.
 */
package lang.support;

import jvm.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    public Object getValue() {
        // If the initializer throws, value stays UNINITIALIZED_VALUE and the initializer is kept,
        // so the next getValue tries again.
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 initializer = this.initializer;

            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }

        return this.value;
    }

    public String toString() {
        // Reports the placeholder text without running the initializer when no value is stored
        // yet.
        boolean initialized = this.value != UNINITIALIZED_VALUE.INSTANCE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /** Kotlin Lazy.isInitialized (the minifier inlined it into toString). */
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
