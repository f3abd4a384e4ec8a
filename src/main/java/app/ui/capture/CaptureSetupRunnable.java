/*
 * Setup work for the capture screen, chosen by mode. Mode 0 records the preview's display id and
 * attaches CaptureClickListener to the capture button and the switch button, then launches
 * BindCameraCoroutine. The other mode lets the window draw behind the system bars and hides them
 * through an insets controller picked by SDK level. Both paths need activity.binding set, and
 * otherwise end in throwUninitializedPropertyAccessException("binding").
 */
package app.ui.capture;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;

import app.crashlytics.events.FragmentBinding;

import animation.InsetsControllerApi30;
import animation.InsetsControllerLegacy;
import animation.WindowApi30;
import animation.WindowLegacy;

import camera.CoroutineUtils;

import com.fentera.fitness.ui.util.ImageCaptureActivity;

import jvm.Intrinsics;

import insets.InsetsControllerImpl;

/** Mode 0 wires up the camera controls; any other mode hides the system bars. */
public final class CaptureSetupRunnable implements Runnable {
    public final int mode;
    public final ImageCaptureActivity activity;
    public CaptureSetupRunnable(ImageCaptureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int requestCode = ImageCaptureActivity.REQUEST_CODE;
                Intrinsics.l("this$0", activity);
                FragmentBinding binding1 = activity.binding;
                if (binding1 != null) {
                    // Precondition: the preview view must be attached to a window, since
                    // View.getDisplay returns null before that.
                    activity.displayId = ((PreviewView) binding1.viewFinderOrMetadata).getDisplay().getDisplayId();
                    FragmentBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        View captureButton = (ImageButton) binding2.captureButtonOrResolver;
                        if (captureButton != null) {
                            captureButton.setOnClickListener(new CaptureClickListener(activity, 0));
                        }

                        FragmentBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            View switchCameraButton = (ImageButton) binding3.switchButtonOrValues;
                            if (switchCameraButton != null) {
                                // The switch button starts disabled; this runnable never enables
                                // it.
                                switchCameraButton.setEnabled(false);
                                switchCameraButton.setOnClickListener(new CaptureClickListener(activity, 1));
                            }

                            // Camera lookup and binding continue in BindCameraCoroutine; this
                            // runnable returns without waiting for it.
                            CoroutineUtils.launch(com.bumptech.glide.c_2.i(activity), null, 0, new BindCameraCoroutine(activity, null), 3);
                            return;
                        }
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                requestCode = ImageCaptureActivity.REQUEST_CODE;
                Intrinsics.l("this$0", activity);
                Window window1 = activity.getWindow();
                // SDK 30 and later use the API-30 window and controller helpers, older versions
                // the legacy ones; the same split is made twice.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowApi30.setDecorFitsSystemWindows(window1, false);
                } else {
                    WindowLegacy.setDecorFitsSystemWindows(window1, false);
                }

                Window window = activity.getWindow();
                FragmentBinding binding = activity.binding;
                // binding is only checked here, not used, yet a null binding still aborts before
                // the bars are hidden.
                if (binding != null) {
                    Object controller;
                    if (Build.VERSION.SDK_INT >= 30) {
                        controller = new InsetsControllerApi30(window);
                    } else {
                        controller = new InsetsControllerLegacy(window);
                    }

                    ((InsetsControllerImpl) controller).hide(7);
                    ((InsetsControllerImpl) controller).showBarsBySwipe();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
