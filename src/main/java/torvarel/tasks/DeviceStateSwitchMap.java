package torvarel.tasks;

import app.device.DeviceState;

/**
 * Maps DeviceState ordinals to switch labels. Slots 2, 0 and 1 get labels 1, 2 and 3, and unmapped
 * slots stay 0.
 */
public abstract class DeviceStateSwitchMap {
    public static final int[] $SwitchMap$app$device$profile$DeviceState;

    static {
        int[] ordinals = new int[DeviceState.values().length];
        // a constant missing at runtime leaves its slot unmapped
        try {
            DeviceState state = DeviceState.INACTIVE;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceState state = DeviceState.ACTIVE;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceState state = DeviceState.PAUSED;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$device$profile$DeviceState = ordinals;
    }
}
