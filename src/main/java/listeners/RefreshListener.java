package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

/**
 * The app's merged pull-to-refresh listener class (kind selects the screen), also under the name
 * refresh.RefreshListener. Kind 9: the device list reloads the saved devices; kind 10: the
 * add-device screen searches again.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final int kind;
    private final Object owner;

    public RefreshListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 9:
                ((DevicesFragment) owner).refreshDevices();
                return;
            case 10:
                ((AddDeviceFragment) owner).startSearch();
                return;
            default:
                throw new IllegalStateException("RefreshListener kind " + kind);
        }
    }
}
