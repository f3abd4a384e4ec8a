/*
 * Holds the repository, the device-data DAO and a single state flow for device data. The
 * constructor creates one MutableStateFlow starting from null and stores that same object in
 * mutableState, state and deviceDataList. A value set through any of the three names is therefore
 * read back through the others.
 */
package com.fentera.fitness.ui.dashboard.devices;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.fentera.fitness.roomdb.dao.DeviceDataDao;

import app.auth2.AuthRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

import gd.v_2;

import w.q_2;

public final class DeviceDataViewModel extends AndroidViewModel {
    public final AuthRepository repository;
    public final DeviceDataDao deviceDataDao;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    /** state under the name the row image updater reads the device catalogue by. */
    public final MutableStateFlow deviceDataList;

    public DeviceDataViewModel(Application application, AuthRepository repository, DeviceDataDao deviceDataDao) {
        super(application);
        v_2.l("deviceDataDao", deviceDataDao);
        this.repository = repository;
        this.deviceDataDao = deviceDataDao;
        MutableStateFlow stateFlow = q_2.a(null);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        this.deviceDataList = stateFlow;
    }
}
