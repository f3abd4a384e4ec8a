/*
 * Stores the service object of a bound Android service in a field of HomeActivity, and clears it
 * when the connection is lost. For the Minedex binding it also reads the saved QR record from
 * preferences. It restarts the service's job only when that record is recent enough. Activity code
 * must check the service fields for null, because they are empty before binding and after a
 * disconnect.
 */
package app.dashboard2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.bluetooth.gatt.BleBinder;

import com.fentera.fitness.models.response.MinedexQrRes;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService;

import app.preferences.PreferenceUtils;

import app.minedex.MinedexBinder;

import support.NullChecks;

/**
 * One class serves two bindings. Kind 0 takes the BLE service and any other kind takes the Minedex
 * service. The binder must match the kind, or the cast throws ClassCastException.
 */
public final class DashboardServiceConnection implements ServiceConnection {
    /**
     * Fixed at construction; both callbacks switch on it, so a given connection object always
     * writes the same activity field.
     */
    public final int kind;
    public final HomeActivity activity;

    public DashboardServiceConnection(final HomeActivity homeActivity, final int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder service) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter(("componentName"), componentName);
                NullChecks.checkParameter(("service"), service);
                this.activity.bleService = ((BleBinder) service).service;
                return;
            }
            default: {
                NullChecks.checkParameter(("componentName"), componentName);
                NullChecks.checkParameter(("service"), service);
                this.activity.minedexService = ((MinedexBinder) service).service;
                final MinedexQrRes minedexQr = PreferenceUtils.getMinedexQr();
                // With no saved QR, time becomes 900000 itself, so the age below is the whole
                // clock value minus 900000 ms, which is far above the limit; no restart happens.
                final long time = (minedexQr != null) ? minedexQr.getTime() : 900000L;
                // Restart the job only while the saved QR code is at most 15 minutes old
                if (System.currentTimeMillis() - time <= 900000L) {
                    final MinedexService minedexService = this.activity.minedexService;
                    // The field was just set from the binder, so this guards only a binder whose
                    // service is null.
                    if (minedexService != null) {
                        minedexService.restartJob();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter(("componentName"), componentName);
                // Android calls this when the service's process goes away; clearing the field
                // stops later activity code from using a dead service.
                this.activity.bleService = null;
                return;
            }
            default: {
                NullChecks.checkParameter(("componentName"), componentName);
                this.activity.minedexService = null;
                return;
            }
        }
    }
}
