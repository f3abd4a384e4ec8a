package b6;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in name: Play services' Task, whose isSuccessful / getResult the decompile calls i / f.
 * Holds the real task and hands each call on to it.
 */
public final class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    /** Task.isSuccessful */
    public boolean i() {
        return task.isSuccessful();
    }

    /** Task.getResult */
    public Object f() {
        return task.getResult();
    }
}
