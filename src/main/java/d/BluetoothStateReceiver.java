package d;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.BluetoothActivity;

/**
 * The app's Bluetooth state receivers, merged by kind; kind 3 is BluetoothActivity's: once the
 * adapter is switched on, the activity goes on with onBluetoothReady().
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public BluetoothStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 3 && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            ((BluetoothActivity) owner).onBluetoothReady();
        }
    }
}
