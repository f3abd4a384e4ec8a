package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in name: AndroidX ContextCompat's device-protected storage context (Firebase's direct-boot-safe context). */
public final class ApplicationContextProvider {
    private ApplicationContextProvider() {}

    /** ContextCompat.createDeviceProtectedStorageContext */
    public static Context get(Context context) {
        return ContextCompat.createDeviceProtectedStorageContext(context);
    }
}
