package com.fentera.fitness.ui.dashboard.browse.torvarel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.fentera.fitness.roomdb.UserProfileDao;

public final class TorvaRelViewModel extends AndroidViewModel {
    public final UserProfileDao userProfileDao;

    public TorvaRelViewModel(Application application, UserProfileDao userProfileDao) {
        super(application);
        this.userProfileDao = userProfileDao;
        // The returned value is discarded here, so nothing in this class keeps or observes it.
        this.userProfileDao.getCurrentLocalProfileLiveData();
    }
}
