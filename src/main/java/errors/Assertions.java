package errors;

/**
 * Error classification for the loading views. The interceptor reports a missing connection with
 * error code 7872; every other error (or none) counts as a server error, which gets a retry.
 */
public final class Assertions {
    public static final int NO_NETWORK_ERROR_CODE = 7872;

    private Assertions() {
    }

    public static boolean isServerError(Integer errorType) {
        return errorType == null || errorType.intValue() != NO_NETWORK_ERROR_CODE;
    }
}
