package clicks;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

/**
 * The app's merged click / retry callback class (kind selects the body). Kind 12: the add-device
 * screen's "no device found" retry searches again.
 */
public final class ClickHandler implements rd.a_2 {
    private final int kind;
    private final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 12:
                ((AddDeviceFragment) owner).startSearch();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
