/*
 * Holds notification-settings state. settings is created with no value, and the repository and
 * profile DAO are stored as given.
 */
package com.fentera.fitness.ui.dashboard.more.notificationsettings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fentera.fitness.roomdb.UserProfileDao;

import app.auth2.AuthRepository;

import gd.v_2;

public final class NotificationSettingsViewModel extends AndroidViewModel {
    public final UserProfileDao userProfileDao;
    public final AuthRepository repository;
    public final MutableLiveData settings;

    public NotificationSettingsViewModel(Application application, AuthRepository repository, UserProfileDao userProfileDao) {
        super(application);
        // Only the DAO argument is passed through this check before being stored; the repository
        // is not.
        v_2.l("userProfileDao", userProfileDao);
        this.userProfileDao = userProfileDao;
        this.repository = repository;
        this.settings = new MutableLiveData();
    }
}
