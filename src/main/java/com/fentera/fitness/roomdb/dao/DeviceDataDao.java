/*
 * Room DAO contract for DeviceDataEntity rows: a suspending list read, a blocking insert and
 * delete-all, and a replace operation that DefaultImpls builds from a delete followed by an
 * insert.
 */
package com.fentera.fitness.roomdb.dao;

import com.fentera.fitness.roomdb.entities.DeviceDataEntity;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DeviceDataDao {
    Object getDeviceDataList(Continuation<? super List<DeviceDataEntity>> continuation);

    void insertDeviceDataList(List<DeviceDataEntity> list);

    void deleteDeviceDataList();

    Object replaceDeviceDataList(List<DeviceDataEntity> list, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        /**
         * The delete must come first, or the new rows would be wiped as well. It returns
         * Unit.INSTANCE directly and never suspends.
         */
        public static Object replaceDeviceDataList(DeviceDataDao deviceDataDao, List<DeviceDataEntity> list, Continuation<? super Unit> continuation) {
            deviceDataDao.deleteDeviceDataList();
            deviceDataDao.insertDeviceDataList(list);
            return Unit.INSTANCE;
        }
    }
}
