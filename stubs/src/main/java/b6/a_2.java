package b6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in name: Play services' tasks Continuation, whose then the decompile calls f. */
public interface a_2 extends Continuation<Object, Object> {
    Object f(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return f(new i_2(task));
    }
}
