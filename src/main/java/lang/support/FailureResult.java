/*
 * Holds a Throwable as a failed result; ResultUtils.exceptionOrNull unwraps it.
 */
package lang.support;

import jvm.Intrinsics;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        Intrinsics.l("exception", exception);
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash follow the wrapped exception, so two wrappers of the same Throwable
        // are equal.
        return other instanceof FailureResult && Intrinsics.areEqual(this.exception, ((FailureResult) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
