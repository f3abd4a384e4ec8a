package app.taskapi;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in name: Play services' tasks Continuation (then hands the task on as a PendingTask). */
public interface TaskContinuation extends Continuation {
    Object then(PendingTask task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return then(new PendingTask(task));
    }
}
