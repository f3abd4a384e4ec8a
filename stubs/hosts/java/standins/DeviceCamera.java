/*
 * Replaces the device's camera hardware for CameraX. install() must run before the app's CameraX
 * code, because it sets this one object as CameraX's camera factory, stream-size manager and
 * use-case defaults. Each ImageCapture that CameraX sets up calls the reader provider in
 * getConfig, which creates a FrameBuffer and adds it to the outer buffers list. A Lens reads that
 * same list when a still capture is submitted. The Lens writes a JPEG into each buffer whose
 * surface the capture targets, and deliver() passes it on to CameraX's listener on the listener's
 * executor. CameraX then takes the frame with acquireLatestImage or acquireNextImage.
 */
package standins;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.robolectric.Shadows;

/**
 * Stand-in for the device's cameras, which the host lacks (a plain stand-in that lets the app's
 * CameraX code run): a back and a front camera given to CameraX as its camera implementation
 * (CameraXConfig's camera factory, stream sizes and use-case defaults, set the way a device sets
 * its CameraX configuration, ProcessCameraProvider.configureInstance). A camera opens at once and
 * sends no preview frames; a still capture writes one 640x480 JPEG frame, solid blue from the back
 * lens and solid green from the front one, into the capture's image buffer, and CameraX's own
 * ImageCapture pipeline makes the saved picture from it.
 */
public final class DeviceCamera implements CameraFactory, CameraDeviceSurfaceManager, UseCaseConfigFactory, CameraCoordinator {
    static final Size FRAME = new Size(640, 480);

    private final Map<String, Lens> lenses = new HashMap<>();
    /** The still-capture buffers CameraX asked for, each a frame queue behind a surface. */
    private final List<FrameBuffer> buffers = new ArrayList<>();

    private DeviceCamera() {
        lenses.put("0", new Lens("0", CameraSelector.LENS_FACING_BACK, 0xff1e50c8));
        lenses.put("1", new Lens("1", CameraSelector.LENS_FACING_FRONT, 0xff28a050));
    }

    /** Gives the device its two cameras and CameraX its configuration for them (before each test). */
    public static void install(Context context) {
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        try {
            // CameraX keeps its provider for the process: the previous test's goes first.
            ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        DeviceCamera device = new DeviceCamera();
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((ctx, threads, limiter, timeout, config, calculator) -> device)
                .setDeviceSurfaceManagerProvider((ctx, manager, ids) -> device)
                .setUseCaseConfigFactoryProvider(ctx -> device)
                .build());
    }

    // CameraFactory
    @Override public CameraInternal getCamera(String cameraId) { return lenses.get(cameraId); }
    @Override public Set<String> getAvailableCameraIds() { return new LinkedHashSet<>(List.of("0", "1")); }
    @Override public CameraCoordinator getCameraCoordinator() { return this; }
    /**
     * Returns null, whereas CameraX's Camera2 factory returns its camera manager object.
     */
    @Override public Object getCameraManager() { return null; }
    @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
        LiveDataObservable<List<CameraIdentifier>> source = new LiveDataObservable<>();
        source.postValue(List.of(CameraIdentifier.create("0"), CameraIdentifier.create("1")));
        return source;
    }
    @Override public void onCameraIdsUpdated(List<String> cameraIds) {}

    // CameraDeviceSurfaceManager: every stream at the one frame size the cameras have.
    @Override public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size, StreamUseCase useCase) {
        return SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW, useCase);
    }
    @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId, List<AttachedSurfaceInfo> existing,
            Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean stabilization, boolean video, boolean combo, boolean frameRates) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        for (UseCaseConfig<?> config : newConfigs.keySet()) specs.put(config, StreamSpec.builder(FRAME).build());
        Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
        for (AttachedSurfaceInfo info : existing) attached.put(info, StreamSpec.builder(FRAME).build());
        return new SurfaceStreamSpecQueryResult(specs, attached, 30);
    }
    @Override public void onCamerasUpdated(List<String> cameraIds) {}

    // UseCaseConfigFactory: the defaults a camera implementation gives each use case; a still
    // capture's images arrive in a buffer of this device.
    @Override public Config getConfig(CaptureType captureType, int captureMode) {
        MutableOptionsBundle config = MutableOptionsBundle.create();
        SessionConfig.Builder session = new SessionConfig.Builder();
        session.setTemplateType(CameraDevice.TEMPLATE_PREVIEW);
        config.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, session.build());
        config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, useCase, builder) -> {});
        config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (useCase, builder) -> {});
        config.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (width, height, format, maxImages, usage) -> {
            FrameBuffer buffer = new FrameBuffer(width, height, format, maxImages);
            buffers.add(buffer);
            return buffer;
        });
        return OptionsBundle.from(config);
    }

    // CameraCoordinator: one camera at a time.
    @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
    @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
    @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {}
    @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
    @Override public int getCameraOperatingMode() { return 0; }
    @Override public void setCameraOperatingMode(int mode) {}
    @Override public void addListener(ConcurrentCameraModeListener listener) {}
    @Override public void removeListener(ConcurrentCameraModeListener listener) {}
    @Override public void shutdown() {}

    /** One camera and its controls: a still capture writes the lens's frame into the request's buffer. */
    final class Lens implements CameraInternal, CameraControlInternal {
        final String id;
        final int facing;
        final int colour;
        final LiveDataObservable<State> state = new LiveDataObservable<>();
        final Info info = new Info();
        int flashMode = 2;

        Lens(String id, int facing, int colour) {
            this.id = id;
            this.facing = facing;
            this.colour = colour;
            state.postValue(State.CLOSED);
        }

        /**
         * Posts OPEN at once. A Camera2-backed camera opens asynchronously and passes through
         * OPENING first.
         */
        @Override public void open() { state.postValue(State.OPEN); }
        @Override public void close() { state.postValue(State.CLOSED); }
        /**
         * Completes at once and leaves the state as it is, whereas a Camera2-backed camera moves
         * through RELEASING to RELEASED.
         */
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @Override public Observable<State> getCameraState() { return state; }
        @Override public void attachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                useCase.onSessionStart();
                useCase.onCameraControlReady();
            }
        }
        @Override public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) useCase.onSessionStop();
        }
        @Override public CameraControlInternal getCameraControlInternal() { return this; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase useCase) {}
        @Override public void onUseCaseInactive(UseCase useCase) {}
        @Override public void onUseCaseUpdated(UseCase useCase) {}
        @Override public void onUseCaseReset(UseCase useCase) {}

        @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captures, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig capture : captures) {
                for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) callback.onCaptureStarted(capture.getId());
                for (FrameBuffer buffer : buffers) {
                    if (targets(capture, buffer.surface)) buffer.deliver(jpeg(buffer.width, buffer.height));
                }
                for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) {
                    callback.onCaptureCompleted(capture.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        private boolean targets(CaptureConfig capture, Surface surface) {
            for (androidx.camera.core.impl.DeferrableSurface target : capture.getSurfaces()) {
                try {
                    if (surface.equals(target.getSurface().get())) return true;
                } catch (Exception e) {
                    // a surface already closed is no target
                }
            }
            return false;
        }

        private byte[] jpeg(int width, int height) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colour);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        }

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int flashMode) { this.flashMode = flashMode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) {}
        @Override public void clearZslConfig() {}
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) {}
        @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) {}
        @Override public void clearInteropConfig() {}
        @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
        @Override public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(index); }

        /** What the camera is: its lens, its one frame size, no flash, zoom or stabilisation. */
        final class Info implements CameraInfoInternal {
            @Override public String getCameraId() { return id; }
            @Override public int getLensFacing() { return facing; }
            /**
             * Returns null, unlike the Camera2 implementation, which returns the camera's
             * CameraCharacteristics.
             */
            @Override public Object getCameraCharacteristics() { return null; }
            @Override public Object getPhysicalCameraCharacteristics(String physicalId) { return null; }
            @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
            @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
            @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
            @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
            @Override public Timebase getTimebase() { return Timebase.UPTIME; }
            @Override public Set<Integer> getSupportedOutputFormats() { return Set.of(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888); }
            @Override public List<Size> getSupportedResolutions(int format) { return List.of(FRAME); }
            @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
            @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Set.of(DynamicRange.SDR); }
            @Override public boolean isHighSpeedSupported() { return false; }
            @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
            @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
            @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
            @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
            @Override public Rect getSensorRect() { return new Rect(0, 0, FRAME.getWidth(), FRAME.getHeight()); }
            @Override public boolean isPreviewStabilizationSupported() { return false; }
            @Override public boolean isVideoStabilizationSupported() { return false; }
            @Override public int getSensorRotationDegrees() { return 0; }
            @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
            @Override public boolean hasFlashUnit() { return false; }
            @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
            @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
            /**
             * Returns null, where the Camera2 implementation returns an ExposureState object.
             */
            @Override public ExposureState getExposureState() { return null; }
            @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
            @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_FAKE; }
            @Override public CameraSelector getCameraSelector() { return new CameraSelector.Builder().requireLensFacing(facing).build(); }
        }
    }

    /** A still-capture buffer: the frames written to its surface wait there until CameraX takes them. */
    static final class FrameBuffer implements ImageReaderProxy {
        final int width, height, format, maxImages;
        final Surface surface = new Surface(new SurfaceTexture(false));
        final List<ImageProxy> frames = new ArrayList<>();
        OnImageAvailableListener listener;
        Executor executor;

        FrameBuffer(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        synchronized void deliver(byte[] jpeg) {
            frames.add(new Frame(jpeg, width, height, System.nanoTime()));
            if (listener != null) {
                OnImageAvailableListener current = listener;
                executor.execute(() -> current.onImageAvailable(this));
            }
        }

        @Override public synchronized ImageProxy acquireLatestImage() {
            if (frames.isEmpty()) return null;
            ImageProxy last = frames.remove(frames.size() - 1);
            for (ImageProxy older : frames) older.close();
            frames.clear();
            return last;
        }
        /**
         * Nothing here limits how many frames are held at once, unlike ImageReader, which throws
         * IllegalStateException once maxImages images are acquired and not yet closed.
         */
        @Override public synchronized ImageProxy acquireNextImage() { return frames.isEmpty() ? null : frames.remove(0); }
        @Override public void close() { surface.release(); }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }
        @Override public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    /** One JPEG frame, its bytes in a single plane. */
    static final class Frame implements ImageProxy {
        final ByteBuffer bytes;
        final int width, height;
        final ImageInfo info;
        Rect crop;

        Frame(byte[] jpeg, int width, int height, long timestamp) {
            this.bytes = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
            this.crop = new Rect(0, 0, width, height);
            this.info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, new android.graphics.Matrix(), 0);
        }

        /**
         * Does nothing, whereas an ImageProxy backed by a platform Image closes that Image and
         * frees its reader slot.
         */
        @Override public void close() {}
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return bytes; }
            }};
        }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public android.media.Image getImage() { return null; }
    }
}
