package standins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: "Run the app"), not a test: the stand-in servers start on this
 * machine, the app starts in Robolectric from its launcher activity as the launcher would, each
 * activity it opens is followed, and the screen it settles on is printed and drawn into
 * target/start-screen.png. Run it with {@code mvn -B -ntp test -Dtest=AppStart}. Its runner has
 * installed the device's Bluetooth (FitnessMachine.installBluetooth) and cameras
 * (DeviceCamera.install), as for the tests.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        BaseUrls.use(BaseUrls.API, backend.start());
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            startProviders(context);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = open(launch);
            for (int hop = 0; hop < 10; hop++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
                if (next == null) break;
                screen = open(next);
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            File png = new File("target/start-screen.png");
            draw(screen.getWindow().getDecorView(), png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * The content providers the OS starts with the app's process that the app relies on:
     * FirebaseInitProvider (from firebase-common's manifest) initialises FirebaseApp. Firebase
     * Sessions binds to its own SessionLifecycleService (firebase-sessions' manifest): as the OS
     * would, binding it starts the real service and hands its binder over. Like every device,
     * this one has an ANDROID_ID (Robolectric leaves it unset) and its clock shows the time of day
     * (Robolectric's starts at the epoch, so framework classes such as android.icu's Calendar
     * would see 1970).
     */
    public static void startProviders(android.content.Context context) {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        if (android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) == null) {
            android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5c1d2e3f4a5b6c7d");
        }
        android.content.ComponentName sessions = new android.content.ComponentName(context, com.google.firebase.sessions.SessionLifecycleService.class);
        android.os.IBinder binder = Robolectric.setupService(com.google.firebase.sessions.SessionLifecycleService.class)
                .onBind(new Intent().setComponent(sessions));
        Shadows.shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(sessions, binder);
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty()) {
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                    context.getPackageName() + ".firebaseinitprovider");
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void draw(View root, File png) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
