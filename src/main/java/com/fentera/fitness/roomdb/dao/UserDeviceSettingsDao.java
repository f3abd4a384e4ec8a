/*
 * Declares reads of user device settings, filtered by user and device and optionally by control,
 * as calls that take a continuation, plus one blocking insert that returns a long.
 */
package com.fentera.fitness.roomdb.dao;

import com.fentera.fitness.roomdb.entities.UserDeviceSettings;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserDeviceSettingsDao {

    Object getDeviceSettingsOfUser(String userID, String deviceAddress, Continuation<? super List<UserDeviceSettings>> continuation);

    long insertUserDeviceSetting(UserDeviceSettings userDeviceSettings);


    Object getUserDeviceSettingList(String userID, String deviceAddress, Continuation<? super List<UserDeviceSettings>> continuation);

    Object getUserDeviceSetting(String userID, String deviceAddress, String controlID, Continuation<? super UserDeviceSettings> continuation);


}
