/*
 * Keeps the Devices screen's data: the application, the repository and DAOs, the in-memory devices
 * list, an isLoading holder starting at false, and two state flows for scan and connect state.
 * Each flow starts at null and is stored under two field names that refer to the same object.
 * Writes through the mutable name therefore show up through the other.
 */
package com.fentera.fitness.ui.dashboard.devices;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.g0_2;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;

import app.auth2.AuthRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

import gd.v_2;

import java.util.ArrayList;

import com.fentera.fitness.models.response.BleDevice;

import w.q_2;

public final class DevicesViewModel extends AndroidViewModel {
    public final Application application;
    public final AuthRepository repository;
    public final UserProfileDao db;
    public final BleDeviceInfoDao bleDeviceInfoDao;
    /**
     * DevicesFragment hands this same ArrayList to its adapter, clears it before each load and
     * sorts it in place. The field is final, so the list is mutated rather than replaced.
     */
    public final ArrayList<BleDevice> devices;
    public final g0_2 isLoading;
    public final MutableStateFlow mutableScanState;
    public final MutableStateFlow scanState;
    public final MutableStateFlow mutableConnectState;
    public final MutableStateFlow connectState;

    public DevicesViewModel(Application application, AuthRepository repository, UserProfileDao db, BleDeviceInfoDao bleDeviceInfoDao, AuthRepository authRepository) {
        super(application);
        v_2.l("db", db);
        v_2.l("bleDeviceInfoDao", bleDeviceInfoDao);
        this.application = application;
        this.repository = repository;
        this.db = db;
        this.bleDeviceInfoDao = bleDeviceInfoDao;
        this.devices = new ArrayList<>();
        this.isLoading = new g0_2(Boolean.FALSE);
        MutableStateFlow scanFlow = q_2.a(null);
        this.mutableScanState = scanFlow;
        this.scanState = scanFlow;
        MutableStateFlow connectFlow = q_2.a(null);
        this.mutableConnectState = connectFlow;
        this.connectState = connectFlow;
    }
}
