/*
 * NullPointerException subtype, so handlers catching NullPointerException also catch it.
 */
package lang.support;

public final class UninitializedPropertyException extends NullPointerException {
    public UninitializedPropertyException() {
        super();
    }

    public UninitializedPropertyException(String message) {
        super(message);
    }
}
