package app.ui.capture;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.fentera.fitness.ui.util.ImageCaptureActivity;

/**
 * Callback given to takePicture; it carries only the activity.
 */
public final class CaptureActivityRef implements ImageCapture.OnImageSavedCallback {
    public final ImageCaptureActivity activity;

    public CaptureActivityRef(ImageCaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * The picture is saved: the capture screen finishes with RESULT_OK and the file's URI as its
     * data, which is what the profile-photo screen reads from the result (ProfilePhotoResultCallback
     * kind 1).
     */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Intent data = new Intent();
        data.setData(outputFileResults.getSavedUri());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** The capture failed: logged; the screen stays open so the user can try again. */
    @Override
    public final void onError(ImageCaptureException exception) {
        Log.e("ImageCapture", "Photo capture failed", exception);
    }
}
