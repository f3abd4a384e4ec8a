package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/** Stand-in name: CameraX's CameraXExecutors. */
public final class CameraExecutors {
    private CameraExecutors() {}

    public static Executor directExecutor() {
        return CameraXExecutors.directExecutor();
    }
}
