package exec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in name: Play services' Tasks.forResult (an already completed task). */
public final class TaskFactory {
    private TaskFactory() {}

    public static <T> Task<T> completed(T result) {
        return Tasks.forResult(result);
    }
}
