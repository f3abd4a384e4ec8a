/*
 * Contract for ble_device_info records filtered by user: a blocking bulk insert, a blocking prune,
 * and two reads that take a Kotlin Continuation, one returning a single entity and one a list.
 */
package com.fentera.fitness.roomdb.dao;

import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BleDeviceInfoDao {
    void insertDeviceInfoList(List<BleDeviceInfoEntity> list);
    Object getBleDeviceInfo(String deviceAddress, Integer userId, Continuation<? super BleDeviceInfoEntity> continuation);
    Object getBleDeviceInfoList(Integer userId, Continuation<? super List<BleDeviceInfoEntity>> continuation);

    void deleteDevicesNotInList(Integer userId, List<Integer> deviceIdsFromApi);
}
