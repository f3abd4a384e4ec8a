package com.fentera.fitness.models.request;

import g9.a_2;
import g9.c_2;

/**
 * Holds only the device id, which stays null until setDeviceId is called.
 */
public class DeviceIdReq {
    @a_2
    @c_2("device_id")
    private String deviceId;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
