/*
 * Decides whether Bluetooth Low Energy scanning can run and, when it cannot, leads the user
 * through each missing step: runtime permissions, the system location toggle and the Bluetooth
 * enable prompt. checkBluetoothAvailability only reports a Boolean, while
 * requestBluetoothPermissions stores the caller's continuation, picks the first missing step by
 * API level and launches it. Launcher results arrive in PermissionResultHandler, which either
 * reports FALSE and shows a settings sheet or passes the granted map to the SettingsActionHandler
 * held in permissionCallback. That handler calls back into requestLocationEnable or
 * requestEnableBluetooth, and the Bluetooth prompt's outcome goes to the stored continuation.
 */
package bluetooth.permissions;

import androidx.core.location.LocationManagerCompat;
import androidx.core.content.ContextCompat;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.fentera.skandikafitness.R;

import gd.v_2;

import actions.ActionClickListener;

import app.devices.DevicesItemClickListener;
import app.devices.DevicesResultHandler;

import rd.l_2;

import status.LoadingStatus;

import app.ui.CommonBottomSheet;


public class BluetoothPermissionFragment extends HiltFragmentBase {
    public static final int requestCode = 0;
    /**
     * Set during attach by HiltFragmentBase.injectIfNeeded; its isAvailable() gates every
     * permission check here, so when it is false the flow skips straight to the location or
     * Bluetooth step.
     */
    public LoadingStatus bluetoothManagers;
    public LocationManager locationManager;
    public final String[] bluetoothPermissions = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
    public final String[] fineLocationPermission = {"android.permission.ACCESS_FINE_LOCATION"};
    public final String[] coarseLocationPermission = {"android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * The next step to run once a permission request comes back fully granted; each launch of
     * permissionsLauncher in these files assigns it first, so it matches the latest request.
     */
    public DeviceDisconnectEvent permissionCallback;
    /**
     * Callback from the latest requestBluetoothPermissions call; later stages report to it, and a
     * new request replaces it.
     */
    public l_2 continuation;
    /**
     * Registered as field initializers so the launchers exist before the fragment is created, as
     * the Activity Result API requires; the index given to PermissionResultHandler routes each
     * result: 0 location settings, 1 Bluetooth enable, 2 permission map.
     */
    public final androidx.activity.result.ActivityResultLauncher locationEnableLauncher = registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new b.g_2(), (androidx.activity.result.ActivityResultCallback) new PermissionResultHandler(this, 0));
    public final androidx.activity.result.ActivityResultLauncher bluetoothEnableLauncher = registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new b.g_2(), (androidx.activity.result.ActivityResultCallback) new PermissionResultHandler(this, 1));
    public final androidx.activity.result.ActivityResultLauncher permissionsLauncher = registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new b.f_2(), (androidx.activity.result.ActivityResultCallback) new PermissionResultHandler(this, 2));

    /**
     * Returns false when there is no context, the service is not a BluetoothManager or it has no
     * adapter; only an existing, enabled adapter gives true.
     */
    public final boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager;
        BluetoothAdapter adapter;
        Context context = r();
        Object systemService = context != null ? context.getSystemService("bluetooth") : null;
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }
        return (bluetoothManager == null || (adapter = bluetoothManager.getAdapter()) == null || !adapter.isEnabled()) ? false : true;
    }

    /**
     * The result goes to PermissionResultHandler index 1, which passes whether the user accepted
     * to the continuation.
     */
    public final void requestEnableBluetooth() {
        this.bluetoothEnableLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
    }

    /**
     * On API 28 and lower the location step is skipped and Bluetooth is requested at once; a
     * missing LocationManager counts as location off.
     */
    public final void requestLocationEnable() {
        boolean locationEnabled;
        if (Build.VERSION.SDK_INT <= 28) {
            requestEnableBluetooth();
            return;
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
        } else {
            locationEnabled = false;
        }
        if (locationEnabled) {
            requestEnableBluetooth();
            return;
        }
        // The continuation hears FALSE now, before the sheet appears; if the user then turns
        // location on from settings, the Bluetooth enable result calls it again.
        l_2 continuation = this.continuation;
        if (continuation != null) {
            continuation.h(Boolean.FALSE);
        }
        CommonBottomSheet bottomSheet = CommonBottomSheet.newInstance();
        String title = w(R.string.manual_permission_required);
        v_2.k("getString(...)", title);
        String message = w(R.string.permission_location_toggle_msg);
        v_2.k("getString(...)", message);
        String action = w(R.string.open_settings);
        v_2.k("getString(...)", action);
        // The action opens location settings through locationEnableLauncher via
        // SettingsActionHandler index 0.
        bottomSheet.configure(title, message, action, new SettingsActionHandler(this, 0));
        bottomSheet.show(q(), "CommonBottomSheetDialog");
    }

    /**
     * Disclosure sheet shown before any location permission dialog; Accept is wired through
     * ActionClickListener to the given PermissionRequestAction, which launches the fine or coarse
     * request.
     */
    public final void showPermissionRationale(PermissionRequestAction action) {
        CommonBottomSheet bottomSheet = CommonBottomSheet.newInstance();
        bottomSheet.showCancel = true;
        String title = w(R.string.location_permission);
        v_2.k("getString(...)", title);
        String message = w(R.string.location_permission_disclosure);
        v_2.k("getString(...)", message);
        String accept = w(R.string.accept);
        v_2.k("getString(...)", accept);
        bottomSheet.configure(title, message, accept, new ActionClickListener(5, action));
        bottomSheet.show(q(), "CommonBottomSheetDialog");
    }

    // Reports TRUE only when BLE is supported, the needed permissions are granted,
    // location is on where required and Bluetooth is enabled.
    public final void checkBluetoothAvailability(l_2 callback) {
        Boolean available;
        PackageManager packageManager;
        getBluetoothManagers();
        Context context = p();
        if (context != null) {
            packageManager = context.getPackageManager();
        } else {
            packageManager = null;
        }
        v_2.i(packageManager);
        // Permission checks apply only when isAvailable is true; a result of 0 equals
        // PackageManager.PERMISSION_GRANTED. API 31+ needs the nearby-devices permissions, 28-30 location.
        if (packageManager.hasSystemFeature("android.hardware.bluetooth_le")
                && (!getBluetoothManagers().isAvailable() || Build.VERSION.SDK_INT < 31 || (ContextCompat.checkSelfPermission(a0(), "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(a0(), "android.permission.BLUETOOTH_CONNECT") == 0))
                && (!getBluetoothManagers().isAvailable() || Build.VERSION.SDK_INT < 29 || Build.VERSION.SDK_INT >= 31
                        || ContextCompat.checkSelfPermission(a0(), "android.permission.ACCESS_FINE_LOCATION") == 0)
                && (!getBluetoothManagers().isAvailable() || Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT >= 31
                        || ContextCompat.checkSelfPermission(a0(), "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            // Holds only for API 29 and 30: location must then be switched on, and when it is off
            // the callback gets FALSE without checking Bluetooth.
            if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 31 && Build.VERSION.SDK_INT > 28) {
                LocationManager locationManager = this.locationManager;
                if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
                    callback.h(Boolean.FALSE);
                    return;
                }
            }
            if (!isBluetoothEnabled()) {
                available = Boolean.FALSE;
            } else {
                available = Boolean.TRUE;
            }
        } else {
            available = Boolean.FALSE;
        }
        callback.h(available);
    }

    /**
     * Runs callback with TRUE when Bluetooth can scan now; otherwise the permission flow runs first
     * and callback gets its outcome.
     */
    public final void runWithBluetooth(kotlin.jvm.functions.Function1 callback) {
        // A TRUE answer runs callback directly; otherwise callback becomes the continuation of
        // requestBluetoothPermissions, which reports FALSE or the enable result later.
        checkBluetoothAvailability(available -> {
            if (Boolean.TRUE.equals(available)) {
                callback.invoke(Boolean.TRUE);
            } else {
                requestBluetoothPermissions(callback::invoke);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The permission flow as the device list's add buttons start it (requestBluetoothPermissions). */
    public final void checkBluetoothPermission(l_2 callback) {
        requestBluetoothPermissions(callback);
    }

    /**
     * Picks the first missing step in order: BLE support, nearby-device permissions (API 31+),
     * fine location (29-30), coarse location (28-30), then the location toggle on 28-30 or the
     * Bluetooth prompt otherwise. Example: API 30, isAvailable true, fine granted, coarse missing:
     * the fine check passes, the coarse rationale sheet appears, and a grant leads on to
     * requestLocationEnable.
     */
    public final void requestBluetoothPermissions(l_2 callback) {
        PackageManager packageManager;
        // Stored first so every branch below, including the asynchronous launcher results, reports
        // to this callback.
        this.continuation = callback;
        getBluetoothManagers();
        Context context = p();
        if (context != null) {
            packageManager = context.getPackageManager();
        } else {
            packageManager = null;
        }
        v_2.i(packageManager);
        // Without BLE hardware the flow ends here: FALSE is reported before the informational
        // sheet is shown.
        if (!packageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
            callback.h(Boolean.FALSE);
            CommonBottomSheet bottomSheet = CommonBottomSheet.newInstance();
            String title = w(R.string.bluetooth_not_supported);
            v_2.k("getString(...)", title);
            String message = w(R.string.bluetooth_not_supported_msg);
            v_2.k("getString(...)", message);
            String okay = w(R.string.okay);
            v_2.k("getString(...)", okay);
            bottomSheet.configure(title, message, okay, new DevicesItemClickListener(bottomSheet, 2));
            bottomSheet.show(q(), "CommonBottomSheetDialog");
            return;
        }
        // On API 31+ both nearby-device permissions are requested together and the location checks
        // below are never reached; a full grant runs SettingsActionHandler index 0, which asks to
        // enable Bluetooth.
        if (getBluetoothManagers().isAvailable() && Build.VERSION.SDK_INT >= 31) {
            this.permissionCallback = new SettingsActionHandler(this, 0);
            this.permissionsLauncher.launch(this.bluetoothPermissions);
            return;
        }
        // API 29 and 30 require fine location; after the rationale, a grant runs
        // SettingsActionHandler index 1 and so requestLocationEnable.
        if (getBluetoothManagers().isAvailable() && Build.VERSION.SDK_INT >= 29) {
            boolean fineGranted = ContextCompat.checkSelfPermission(a0(), "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (!fineGranted) {
                showPermissionRationale(new PermissionRequestAction(this, 0));
                return;
            }
        }
        // Reached on API 28, and on 29-30 once fine location is granted, so those levels check
        // coarse location too.
        if (getBluetoothManagers().isAvailable() && Build.VERSION.SDK_INT >= 28) {
            boolean coarseGranted = ContextCompat.checkSelfPermission(a0(), "android.permission.ACCESS_COARSE_LOCATION") == 0;
            if (!coarseGranted) {
                showPermissionRationale(new PermissionRequestAction(this, 1));
                return;
            }
        }
        // With isAvailable false all permission checks above are skipped, and only these API
        // levels decide the next step.
        if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 31) {
            requestLocationEnable();
        } else {
            requestEnableBluetooth();
        }
    }

    /**
     * Returns the injected field; before injection it passes the field name to v_2.S and returns
     * null, so callers must run after attach.
     */
    public final LoadingStatus getBluetoothManagers() {
        LoadingStatus loadingStatus = this.bluetoothManagers;
        if (loadingStatus != null) {
            return loadingStatus;
        }
        v_2.S("bluetoothManagers");
        return null;
    }

    /**
     * Caches the location service once per creation; a missing context or an unexpected service
     * type leaves locationManager null, which later reads as location off.
     */
    @Override
    public void J(Bundle bundle) {
        Object systemService;
        super.J(bundle);
        Context context = p();
        if (context != null) {
            systemService = context.getSystemService("location");
        } else {
            systemService = null;
        }
        LocationManager locationManager = null;
        if (systemService instanceof LocationManager) {
            locationManager = (LocationManager) systemService;
        }
        this.locationManager = locationManager;
    }
}
