package lang.support;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable  {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns the exception inside a FailureResult; any other value, null included, yields null
     * since instanceof is false for null.
     */
    public static final Throwable exceptionOrNull(Object receiver) {
        return receiver instanceof FailureResult ? ((FailureResult)receiver).exception : null;
    }
}
