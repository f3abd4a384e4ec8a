package b6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in name: Play services' OnCompleteListener, whose onComplete the decompile calls e. */
public interface d_2 extends OnCompleteListener<Object> {
    void e(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        e(new i_2(task));
    }
}
