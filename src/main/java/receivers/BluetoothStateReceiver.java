package receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

/**
 * The app's merged Bluetooth state receiver class (kind selects the screen). Kind 4: the
 * add-device screen searches again when Bluetooth comes on, and shows its empty state when
 * Bluetooth goes off.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    private final int kind;
    private final Object owner;

    public BluetoothStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4: {
                if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    return;
                }
                AddDeviceFragment fragment = (AddDeviceFragment) owner;
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    fragment.startSearch();
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    fragment.showEmptyState();
                }
                return;
            }
            default:
                throw new IllegalStateException("BluetoothStateReceiver kind " + kind);
        }
    }
}
