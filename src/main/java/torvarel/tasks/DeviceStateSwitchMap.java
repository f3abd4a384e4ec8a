/*
 * Table from DeviceDisconnectEvent position to switch case number, built once when the class
 * loads. PAUSED, INACTIVE and ACTIVE are written at fixed indices 2, 0 and 1 and get cases 1, 2
 * and 3, which assumes those indices are their ordinals.
 */
package torvarel.tasks;

import app.device.DeviceDisconnectEvent;

public abstract class DeviceStateSwitchMap {
    public static final int[] $SwitchMap$app$device$profile$DeviceState;

    static {
        // Sized from values(), so any slot not written here reads 0.
        int[] ordinals = new int[DeviceDisconnectEvent.values().length];
        // a constant missing at runtime leaves its slot unmapped
        try {
            DeviceDisconnectEvent state = DeviceDisconnectEvent.PAUSED;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceDisconnectEvent state = DeviceDisconnectEvent.INACTIVE;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceDisconnectEvent state = DeviceDisconnectEvent.ACTIVE;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$device$profile$DeviceState = ordinals;
    }
}
