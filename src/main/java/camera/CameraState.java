package camera;

/**
 * A helper the minifier outlined from the app's data classes (the name is the minifier's):
 * one step of a data-class hashCode.
 */
public final class CameraState {
    private CameraState() {
    }

    /** (acc + value's hash) * multiplier: folds one int field into a data-class hashCode. */
    public static int hashCombine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
