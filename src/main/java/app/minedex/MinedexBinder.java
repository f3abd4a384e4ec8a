package app.minedex;

import android.os.Binder;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService;

/** Binder of MinedexService: hands the bound activity the service itself. */
public final class MinedexBinder extends Binder {
    public final MinedexService service;

    public MinedexBinder(MinedexService service) {
        super();
        this.service = service;
    }
}
