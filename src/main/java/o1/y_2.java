package o1;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.devices.BleScanner;

import kotlin.jvm.functions.Function0;

/**
 * The app's merged Function0 lambda class (kind selects the body). Kind 11 is BleScanner's lazy
 * Bluetooth LE scanner: the adapter's scanner, or null without Bluetooth.
 */
public final class y_2 implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public y_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11: {
                BleScanner scanner = (BleScanner) owner;
                BluetoothManager manager = (BluetoothManager) scanner.context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
                return adapter != null ? adapter.getBluetoothLeScanner() : null;
            }
            default:
                throw new IllegalStateException("y_2 kind " + kind);
        }
    }
}
