/*
 * Binder that hands connecting clients the bound BleService through its public final service
 * field.
 */
package app.bluetooth.gatt;

import android.os.Binder;

import com.fentera.fitness.utils.bluetooth.BleService;

public final class BleBinder extends Binder {

    public final BleService service;


    public BleBinder(BleService service) {
        super();
        this.service = service;
    }
}
