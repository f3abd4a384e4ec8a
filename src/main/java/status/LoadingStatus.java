package status;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's Bluetooth permission state, injected into the Bluetooth screens (bluetoothManagers).
 * isAvailable tells whether runtime permissions still stand between the app and a scan: from
 * Android 12 on, while BLUETOOTH_SCAN or BLUETOOTH_CONNECT is not granted; before it, always (the
 * screens then check the location permission themselves).
 */
public class LoadingStatus {
    public final Context context;

    public LoadingStatus(Context context) {
        this.context = context;
    }

    public final boolean isAvailable() {
        if (Build.VERSION.SDK_INT >= 31) {
            return context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }
}
