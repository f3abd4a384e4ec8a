/*
 * Request body holding one device id, which Gson maps to the JSON key device_id; @Expose only
 * matters when Gson is configured to require it.
 */
package com.fentera.fitness.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIdReq {
    @Expose
    @SerializedName("device_id")
    private String deviceId;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
