/*
 * Holds the unit settings screen's two repositories, the profile DAO and four LiveData holders.
 * isLoading starts at false, and unitStateLiveData and saveStatusLiveData are the same objects as
 * unitState and saveStatus, so a value set under either name reaches the fragment's observers.
 */
package com.fentera.fitness.ui.dashboard.accountsettings.unitsettings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthRepository;

import com.fentera.fitness.roomdb.UserProfileDao;

import intrinsics.Intrinsics;

public final class UnitSettingsViewModel extends AndroidViewModel {
    public final AuthRepository settingsRepository;
    public final AuthRepository remoteRepository;
    public final UserProfileDao userProfileDao;
    public final MutableLiveData unitState;
    public final MutableLiveData unitStateLiveData;
    public final MutableLiveData saveStatus;
    public final MutableLiveData saveStatusLiveData;
    public final MutableLiveData isLoading;

    public UnitSettingsViewModel(AuthRepository settingsRepository, AuthRepository remoteRepository, UserProfileDao db, Application application) {
        super(application);
        // A null db throws here, before any repository or holder is assigned.
        Intrinsics.checkNotNullParameter("db", db);
        this.settingsRepository = settingsRepository;
        this.remoteRepository = remoteRepository;
        this.userProfileDao = db;
        this.isLoading = new MutableLiveData(false);
        db.getCurrentLocalProfileLiveData();
        this.unitState = new MutableLiveData();
        this.unitStateLiveData = this.unitState;
        this.saveStatus = new MutableLiveData();
        this.saveStatusLiveData = this.saveStatus;
    }

}
