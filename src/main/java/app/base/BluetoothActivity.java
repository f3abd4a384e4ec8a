/*
 * Activity base that keeps a BluetoothStateReceiver registered for adapter state changes from
 * onCreate until onDestroy; subclasses implement onBluetoothReady.
 */
package app.base;

import android.content.IntentFilter;
import android.os.Bundle;

import d.BluetoothStateReceiver;

public abstract class BluetoothActivity extends BaseActivity {
    public final BluetoothStateReceiver bluetoothReceiver = new BluetoothStateReceiver(3, this);

    public abstract void onBluetoothReady();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(bluetoothReceiver);
        super.onDestroy();
    }
}
