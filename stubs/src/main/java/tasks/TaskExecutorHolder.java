package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in name: Play services' TaskExecutors.MAIN_THREAD. */
public final class TaskExecutorHolder {
    private TaskExecutorHolder() {}

    /** TaskExecutors.MAIN_THREAD */
    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;
}
