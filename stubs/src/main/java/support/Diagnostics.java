package support;

import androidx.camera.core.Logger;

/** Stand-in name: CameraX's Logger.d. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void logDebug(String tag, String message) {
        Logger.d(tag, message);
    }
}
