/*
 * Deferred action run when the user accepts the location disclosure sheet: b() launches a fine or
 * coarse location permission request after setting the matching follow-up step.
 */
package bluetooth.permissions;

import kotlin.Unit;

import sd.i_2;

public final class PermissionRequestAction extends i_2 implements rd.a_2 {
    public final int index;
    public final BluetoothPermissionFragment fragment;

    public PermissionRequestAction(BluetoothPermissionFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // Index 0 asks for fine location, any other index for coarse location.
    public final void requestPermissions() {
        int index = this.index;
        BluetoothPermissionFragment fragment = this.fragment;
        switch (index) {
            case 0:
                String[] finePermissions = fragment.fineLocationPermission;
                // Set before launching so PermissionResultHandler finds it when the grant arrives;
                // indexes 1 and 2 both lead to requestLocationEnable.
                fragment.permissionCallback = new SettingsActionHandler(fragment, 1);
                fragment.permissionsLauncher.launch(finePermissions);
                return;
            default:
                String[] coarsePermissions = fragment.coarseLocationPermission;
                fragment.permissionCallback = new SettingsActionHandler(fragment, 2);
                fragment.permissionsLauncher.launch(coarsePermissions);
                return;
        }
    }

    @Override
    public final Object b() {
        requestPermissions();
        return Unit.INSTANCE;
    }
}
