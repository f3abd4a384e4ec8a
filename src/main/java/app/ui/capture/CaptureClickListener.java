/*
 * Click handler shared by the two buttons CaptureSetupRunnable wires up: the capture button gets
 * mode 0 and saves a photo, the switch button gets mode 1 and flips lensFacing before rebinding.
 */
package app.ui.capture;

import androidx.core.content.ContextCompat;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.view.View;

import app.crashlytics.events.FragmentBinding;

import com.fentera.fitness.ui.util.ImageCaptureActivity;

import jvm.Intrinsics;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import androidx.camera.core.ImageCapture.Metadata;

import androidx.camera.core.ImageCapture;


/** Mode 0 takes the picture; any other mode switches between front and back camera. */
public final class CaptureClickListener implements View.OnClickListener {
    public final int mode;

    public final ImageCaptureActivity activity;

    public CaptureClickListener(ImageCaptureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                int requestCode = ImageCaptureActivity.REQUEST_CODE;
                Intrinsics.l("this$0", activity);
                ImageCapture imageCapture = activity.imageCapture;
                // While imageCapture is null the tap does nothing.
                if (imageCapture != null) {
                    // The file name is fixed, so each capture overwrites the previous
                    // profile_pic.jpg in the app's files directory.
                    File fileToSave = new File(activity.getApplicationContext().getFilesDir(), "profile_pic.jpg");
                    Metadata metadata = new Metadata();

                    // Mirror the saved image when the front camera is in use.
                    metadata.setReversedHorizontal(activity.lensFacing == 0);

                    ImageCapture.OutputFileOptions.Builder optionsBuilder = new ImageCapture.OutputFileOptions.Builder(fileToSave);

                    optionsBuilder.setMetadata(metadata);

                    ImageCapture.OutputFileOptions outputOptions = optionsBuilder.build();
                    // Saving runs asynchronously; CaptureActivityRef receives the result on the
                    // main thread, where it finishes the activity with the file URI on success.
                    Executor executor = ContextCompat.getMainExecutor(activity);
                    CaptureActivityRef activityRef = new CaptureActivityRef(activity);

                    imageCapture.takePicture(outputOptions, executor, activityRef);

                }
                break;
            default:
                requestCode = ImageCaptureActivity.REQUEST_CODE;
                Intrinsics.l("this$0", activity);
                // Toggles 0 to 1 and 1 to 0; any other value becomes 0. bindCamera then rebinds
                // with the new lens.
                activity.lensFacing = (activity.lensFacing == 0) ? 1 : 0;
                activity.bindCamera();
        }
    }
}
