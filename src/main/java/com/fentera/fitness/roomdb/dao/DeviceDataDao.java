package com.fentera.fitness.roomdb.dao;

import com.fentera.fitness.roomdb.entities.DeviceDataEntity;

import lang.support.l_2;

import java.util.List;

import coroutines.context.d_2;

public interface DeviceDataDao {
    Object getDeviceDataList(d_2<? super List<DeviceDataEntity>> continuation);

    void insertDeviceDataList(List<DeviceDataEntity> list);

    void deleteDeviceDataList();

    Object replaceDeviceDataList(List<DeviceDataEntity> list, d_2<? super l_2> continuation);

    final class DefaultImpls {
        /**
         * Delete must run before insert, or the new rows would be erased too. An empty list leaves
         * the table empty.
         */
        public static Object replaceDeviceDataList(DeviceDataDao deviceDataDao, List<DeviceDataEntity> list, d_2<? super l_2> continuation) {
            deviceDataDao.deleteDeviceDataList();
            deviceDataDao.insertDeviceDataList(list);
            return l_2.a;
        }
    }
}
