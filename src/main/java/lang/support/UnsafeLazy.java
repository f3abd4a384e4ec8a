package lang.support;

import jvm.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import markers.Symbol;

/**
 * Single-thread use only: no lock and no volatile field.
 */
public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = Symbol.UNINITIALIZED_VALUE;
    }

    public Object getValue() {
        // If the initializer throws, the value stays uninitialized and the next call runs it
        // again.
        if (this.value == Symbol.UNINITIALIZED_VALUE) {
            Function0 initializer = this.initializer;

            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Released once the value is stored.
            this.initializer = null;
        }

        return this.value;
    }

    public String toString() {
        // Never triggers initialization.
        boolean initialized = this.value != Symbol.UNINITIALIZED_VALUE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
