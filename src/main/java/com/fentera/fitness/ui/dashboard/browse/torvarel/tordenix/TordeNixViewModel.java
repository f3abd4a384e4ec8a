/*
 * Holds the state for a report screen as LiveData fields, all created in the constructor:
 * reportState and reportData start with no value, isLoading starts at false, and currentProfile is
 * taken from the user profile DAO rather than created here.
 */
package com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;

public final class TordeNixViewModel extends AndroidViewModel {
    public final UserProfileDao userProfileDao;
    public final ZenraRexDao zenraRexDao;

    public final MutableLiveData reportState;


    public final LiveData currentProfile;

    public final MutableLiveData reportData;

    public final MutableLiveData<Boolean> isLoading ;


    public TordeNixViewModel(UserProfileDao userProfileDao, ZenraRexDao zenraRexDao, Application application) {
        super(application);
        this.userProfileDao = userProfileDao;
        this.zenraRexDao = zenraRexDao;
        this.reportState = new MutableLiveData<>();
        // Read once at construction and typed as plain LiveData, so this class can only expose
        // what the DAO emits and never sets it.
        this.currentProfile = userProfileDao.getCurrentLocalProfileLiveData();
        this.reportData = new MutableLiveData<>();
        // Seeding with false means an observer sees a not-loading state before any load has set a
        // value.
        this.isLoading =new MutableLiveData<>(false);

    }


}
