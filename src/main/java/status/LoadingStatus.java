package status;

import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * The app's Bluetooth availability helper, injected into the screens that scan or connect
 * (their bluetoothManagers field): built from the application context.
 */
public class LoadingStatus {
    public final Context context;

    public LoadingStatus(Context context) {
        this.context = context;
    }

    /** The device has a Bluetooth adapter. */
    public boolean isAvailable() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }
}
