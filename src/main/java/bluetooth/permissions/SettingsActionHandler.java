/*
 * Carries the follow-up actions of the permission flow, chosen by index: as a sheet click listener
 * it opens system settings, and as the stored permission callback it advances to the next setup
 * step.
 */
package bluetooth.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentera.skandikafitness.R;

import gd.v_2;

import java.util.Map;

import app.ui.ItemClickListener;

public final class SettingsActionHandler implements ItemClickListener, DeviceDisconnectEvent {
    public final int index;
    public final BluetoothPermissionFragment fragment;

    public SettingsActionHandler(BluetoothPermissionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view) {
        int index = this.index;
        BluetoothPermissionFragment fragment = this.fragment;
        switch (index) {
            // Routing through locationEnableLauncher makes the return from settings reach
            // PermissionResultHandler index 0, which rechecks the toggle.
            case 0:
                v_2.l("view", view);
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                fragment.locationEnableLauncher.launch(intent);
                return;
            default:
                v_2.l("view", view);
                // Clicks on any view other than the positive button do nothing.
                if (R.id.btnPositive == view.getId()) {
                    Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = fragment.p();
                    // The package URI targets this app's own details page; with no context the
                    // scheme-specific part is null.
                    detailsIntent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                    fragment.e0(detailsIntent);
                    return;
                }
                return;
        }
    }

    public final void onPermissionsResult(Map map) {
        int index = this.index;
        BluetoothPermissionFragment fragment = this.fragment;
        switch (index) {
            case 0:
                v_2.l("permissions", map);
                int bluetoothRequestCode = BluetoothPermissionFragment.requestCode;
                fragment.requestEnableBluetooth();
                return;
            case 1:
                v_2.l("permissions", map);
                int fineRequestCode = BluetoothPermissionFragment.requestCode;
                // Fine and coarse grants both continue to requestLocationEnable, which goes
                // straight to the Bluetooth prompt on API 28 and lower.
                fragment.requestLocationEnable();
                return;
            default:
                v_2.l("permissions", map);
                int coarseRequestCode = BluetoothPermissionFragment.requestCode;
                fragment.requestLocationEnable();
                return;
        }
    }
}
