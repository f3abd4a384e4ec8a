package bluetooth.permissions;

/**
 * What the Bluetooth permission screen waits on while the system permission dialog is open
 * (permissionCallback): the handler that PermissionResultHandler hands the granted map to
 * (SettingsActionHandler).
 */
public interface DeviceDisconnectEvent {
}
