package app.taskapi;

import app.apierrors.StatusException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in name: Play services' Task, held (isSuccessful, getResult, getException hand on).
 * getResult(StatusException.class) asks the task for its ApiException and hands it on as the
 * StatusException the decompile catches.
 */
public class PendingTask {
    public final Task<?> task;

    public PendingTask(Task<?> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type == StatusException.class) {
            try {
                return task.getResult(ApiException.class);
            } catch (ApiException e) {
                throw type.cast(new StatusException(e));
            }
        }
        return task.getResult(type);
    }

    public Exception getException() {
        return task.getException();
    }
}
