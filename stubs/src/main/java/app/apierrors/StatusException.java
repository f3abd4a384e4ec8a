package app.apierrors;

import com.google.android.gms.common.api.ApiException;

/**
 * Stand-in name: Play services' ApiException as the decompile reads it (status.statusCode); built
 * from the library's exception by app.taskapi.PendingTask.getResult(StatusException.class).
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(ApiException cause) {
        super(cause.getMessage(), cause);
        this.status = new Status(cause.getStatusCode());
    }

    /** The failed call's Status, with its statusCode (getStatusCode). */
    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
