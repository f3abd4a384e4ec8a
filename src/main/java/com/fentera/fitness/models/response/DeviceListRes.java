package com.fentera.fitness.models.response;

import g9.c_2;

import java.util.ArrayList;

/**
 * data may be null, and the getter returns the held list itself.
 */
public final class DeviceListRes extends BaseResponse {
    @c_2("data")
    private ArrayList<BleDevice> data;

    public final ArrayList<BleDevice> getData() {
        return data;
    }
    public final void setData(ArrayList<BleDevice> data) {
        this.data = data;
    }
}
