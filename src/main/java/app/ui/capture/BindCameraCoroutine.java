/*
 * Coroutine body, launched from CaptureSetupRunnable, that fetches the process camera provider
 * into the activity and settles which lens to use. It then refreshes the camera controls and binds
 * the camera. invoke builds a fresh copy via create and runs invokeSuspend straight through;
 * nothing here suspends, so it returns Unit.
 */
package app.ui.capture;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.fentera.fitness.ui.util.ImageCaptureActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import executors.CameraExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import androidx.camera.core.CameraSelector;
import camera.CoroutineUtils;

public final class BindCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCaptureActivity activity;

    public BindCameraCoroutine(ImageCaptureActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance bound to the same activity.
        return new BindCameraCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        Unit unit = Unit.INSTANCE;
        ((BindCameraCoroutine) this.create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(t);
        ImageCaptureActivity activity = this.activity;
        int requestCode = ImageCaptureActivity.REQUEST_CODE;
        // ProcessCameraProvider.getInstance makes the provider future once and later runs reuse
        // it; getUnchecked blocks this thread until the provider is ready.
        activity.cameraProvider = com.google.common.util.concurrent.Futures.getUnchecked(androidx.camera.lifecycle.ProcessCameraProvider.getInstance(activity));
        // Lens choice is only revisited when hasBackCamera or hasFrontCamera reports false; with
        // both present lensFacing keeps its current value.
        if (!activity.hasBackCamera() || !activity.hasFrontCamera()) {
            // Prefer the back camera (1); fall back to the front camera (0).
            androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = activity.cameraProvider;
            int lens = 1;
            int hasBackCamera;
            if (cameraProvider != null) {
                CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                try {
                    // An empty filter result, or an IllegalArgumentException from filter itself,
                    // counts as no back camera; a null provider counts the same way.
                    if (selector.filter(cameraProvider.getAvailableCameraInfos()).isEmpty()) throw new IllegalArgumentException();
                    hasBackCamera = 1;
                } catch (IllegalArgumentException e) {
                    hasBackCamera = 0;
                }
            } else {
                hasBackCamera = 0;
            }
            // Example: a device with only a front camera gets hasBackCamera 0, passes the front
            // check and uses lens 0; with neither camera the IllegalStateException ends the
            // coroutine before any binding.
            if (hasBackCamera == 0) {
                if (!activity.hasFrontCamera()) {
                    throw new IllegalStateException("Back and front camera are unavailable");
                }
                lens = 0;
            }
            activity.lensFacing = lens;
        }
        activity.updateCameraControls();
        activity.bindCamera();
        return Unit.INSTANCE;
    }
}
