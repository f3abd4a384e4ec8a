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

    // The screen reports every field change and button tap here, but this view model keeps no
    // state for them (the built app's class holds only the profile DAO), so each call does
    // nothing.

    public final void setHandleAutoAdjustment(boolean enabled) {
    }

    public final void setSeatAutoAdjustment(boolean enabled) {
    }

    public final void memorizeHandleCurrentPos() {
    }

    public final void memorizeSeatCurrentPos() {
    }

    public final void onResistanceChanged() {
    }

    public final void onHandleCurrentPosChanged() {
    }

    public final void onSeatCurrentPosChanged() {
    }
}
