package app.ui.capture;

import com.fentera.fitness.ui.util.ImageCaptureActivity;

/**
 * Callback given to takePicture; it carries only the activity.
 */
public final class CaptureActivityRef {
    public final ImageCaptureActivity activity;

    public CaptureActivityRef(ImageCaptureActivity activity) {
        this.activity = activity;
    }
}
