/*
 * Response that adds a list of BleDevice items, read from the JSON key data, beside the inherited
 * detail and status fields.
 */
package com.fentera.fitness.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DeviceListRes extends BaseResponse {
    @SerializedName("data")
    private ArrayList<BleDevice> data;

    public final ArrayList<BleDevice> getData() {
        return data;
    }
    public final void setData(ArrayList<BleDevice> data) {
        this.data = data;
    }
}
