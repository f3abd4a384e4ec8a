package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in name: CameraX's CameraXExecutors (main = mainThreadExecutor, direct = directExecutor). */
public final class ExecutorSource {
    private ExecutorSource() {}

    public static ScheduledExecutorService main() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static Executor direct() {
        return CameraXExecutors.directExecutor();
    }
}
