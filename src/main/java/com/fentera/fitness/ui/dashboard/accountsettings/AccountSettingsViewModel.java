/*
 * Holds the account settings state the fragment reads: the current local profile LiveData, taken
 * once from UserProfileDao at construction, plus three g0_2 fields and the repository and DAO
 * references.
 */
package com.fentera.fitness.ui.dashboard.accountsettings;

import android.app.Application;

import androidx.lifecycle.b_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;

import com.fentera.fitness.roomdb.UserProfileDao;

import app.auth2.AuthRepository;

public final class AccountSettingsViewModel extends b_2 {
    public final AuthRepository database;
    public final UserProfileDao userProfileDao;

    public final g0_2 messageLiveData;

    public final g0_2 navigationEvent;

    public final g0_2 loadingState;
    public final LiveData currentProfile;

    public AccountSettingsViewModel(AuthRepository authRepository, AuthRepository authRepository2, UserProfileDao db, Application application) {
        super(application);
        this.database = authRepository2;
        this.userProfileDao = db;
        this.messageLiveData = new g0_2();
        this.navigationEvent = new g0_2();
        // Only loadingState is built with an initial value, Boolean.FALSE; the two fields above
        // start without one.
        this.loadingState = new g0_2(Boolean.FALSE);
        this.currentProfile = db.getCurrentLocalProfileLiveData();
    }
}
