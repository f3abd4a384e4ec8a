package d;

/** The app's merged Bluetooth state receiver class under its other name (see receivers.BluetoothStateReceiver). */
public final class BluetoothStateReceiver extends receivers.BluetoothStateReceiver {
    public BluetoothStateReceiver(int kind, Object owner) {
        super(kind, owner);
    }
}
