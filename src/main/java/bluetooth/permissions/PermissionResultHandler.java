/*
 * Moves the Bluetooth setup flow forward or ends it when a launcher returns. After the location
 * settings screen it rechecks the toggle, after the Bluetooth prompt it reports the outcome, and
 * after a permission request it reads the map of permission to granted flag to choose between a
 * settings sheet and the stored next step.
 */
package bluetooth.permissions;

import androidx.core.location.LocationManagerCompat;
import android.location.LocationManager;
import android.os.Build;

import com.fentera.skandikafitness.R;

import gd.v_2;

import java.util.Map;

import rd.l_2;

import app.ui.CommonBottomSheet;


// Result callback shared by the fragment's three launchers; index selects which one it serves.
public final class PermissionResultHandler implements androidx.activity.result.c_2 {
    public final int index;
    public final BluetoothPermissionFragment fragment;

    public PermissionResultHandler(BluetoothPermissionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object result) {
        int index = this.index;
        BluetoothPermissionFragment fragment = this.fragment;
        switch (index) {
            case 0:
                androidx.activity.result.b_2 locationResult = (androidx.activity.result.b_2) result;
                int locationRequestCode = BluetoothPermissionFragment.requestCode;
                v_2.l("this$0", fragment);
                LocationManager locationManager = fragment.locationManager;
                boolean locationEnabled = false;
                // The settings result itself is ignored; only the live location toggle matters,
                // and if it is still off nothing further runs and the continuation is not called
                // again.
                if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
                    locationEnabled = true;
                }
                if (locationEnabled) {
                    fragment.requestEnableBluetooth();
                }
                return;
            case 1:
                androidx.activity.result.b_2 enableResult = (androidx.activity.result.b_2) result;
                int enableRequestCode = BluetoothPermissionFragment.requestCode;
                v_2.l("this$0", fragment);
                l_2 continuation = fragment.continuation;
                if (continuation != null) {
                    // -1 is the value of Activity.RESULT_OK, so the continuation gets TRUE only
                    // when the user accepted the enable prompt; with no continuation stored the
                    // result is dropped.
                    continuation.h(Boolean.valueOf(enableResult.s == -1));
                    return;
                }
                return;
            default:
                Map map = (Map) result;
                int permissionRequestCode = BluetoothPermissionFragment.requestCode;
                v_2.l("this$0", fragment);
                // Any single denial fails the whole request; an empty map has no FALSE value and
                // follows the granted path below.
                if (map.containsValue(Boolean.FALSE)) {
                    l_2 deniedContinuation = fragment.continuation;
                    if (deniedContinuation != null) {
                        deniedContinuation.h(Boolean.FALSE);
                    }
                    // Denied nearby-device permissions get a sheet that opens this app's settings
                    // page, since SettingsActionHandler index 1 handles its positive button.
                    if (Build.VERSION.SDK_INT >= 31 && map.containsKey("android.permission.BLUETOOTH_SCAN")) {
                        String title = fragment.w(R.string.manual_permission_required);
                        v_2.k("getString(...)", title);
                        String message = fragment.w(R.string.permission_nearby_device_msg);
                        v_2.k("getString(...)", message);
                        CommonBottomSheet bottomSheet = CommonBottomSheet.newInstance();
                        String action = fragment.w(R.string.open_settings);
                        v_2.k("getString(...)", action);
                        bottomSheet.configure(title, message, action, new SettingsActionHandler(fragment, 1));
                        bottomSheet.show(fragment.q(), "CommonBottomSheetDialog");
                        return;
                    }
                    // Example: a denied coarse request on API 28 has no fine key, falls to the
                    // coarse check, finds it and shows the location sheet; a map with neither key
                    // ends here right after the FALSE.
                    if (Build.VERSION.SDK_INT < 29 || !map.containsKey("android.permission.ACCESS_FINE_LOCATION")) {
                        if (!map.containsKey("android.permission.ACCESS_COARSE_LOCATION")) {
                            return;
                        }
                    }
                    String locationTitle = fragment.w(R.string.manual_permission_required);
                    v_2.k("getString(...)", locationTitle);
                    String locationMessage = fragment.w(R.string.permission_location_msg);
                    v_2.k("getString(...)", locationMessage);
                    CommonBottomSheet locationSheet = CommonBottomSheet.newInstance();
                    String locationAction = fragment.w(R.string.open_settings);
                    v_2.k("getString(...)", locationAction);
                    locationSheet.configure(locationTitle, locationMessage, locationAction, new SettingsActionHandler(fragment, 1));
                    locationSheet.show(fragment.q(), "CommonBottomSheetDialog");
                    return;
                }
                // Every assignment to permissionCallback in these files uses
                // SettingsActionHandler, which is what lets this cast hold.
                DeviceDisconnectEvent permissionCallback = fragment.permissionCallback;
                if (permissionCallback != null) {
                    ((SettingsActionHandler) permissionCallback).onPermissionsResult(map);
                    return;
                }
                return;
        }
    }
}
