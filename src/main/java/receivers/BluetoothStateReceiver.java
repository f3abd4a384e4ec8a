package receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.BluetoothActivity;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

/**
 * The app's merged Bluetooth state receiver class (kind selects the screen), also under the name
 * d.BluetoothStateReceiver. Kind 3 is BluetoothActivity's: once the adapter is switched on, the
 * activity goes on with onBluetoothReady(). Kind 4: the add-device screen searches again when
 * Bluetooth comes on, and shows its empty state when Bluetooth goes off.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public BluetoothStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (kind) {
            case 3:
                if (state == BluetoothAdapter.STATE_ON) {
                    ((BluetoothActivity) owner).onBluetoothReady();
                }
                return;
            case 4: {
                AddDeviceFragment fragment = (AddDeviceFragment) owner;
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
