package app.taskapi;

import com.google.android.gms.tasks.Task;

/** Stand-in name: Play services' Task (see PendingTask). */
public final class PendingTaskImpl extends PendingTask {
    public PendingTaskImpl(Task<?> task) {
        super(task);
    }
}
