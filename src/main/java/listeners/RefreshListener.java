package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

/**
 * The app's merged pull-to-refresh listener class (kind selects the screen). Kind 9: the device
 * list reloads the saved devices.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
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
            default:
                throw new IllegalStateException("RefreshListener kind " + kind);
        }
    }
}
