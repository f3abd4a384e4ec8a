/*
 * Holds the DAOs and AuthRepository passed into the constructor and exposes six MutableLiveData
 * fields that the fragments observe. Each of the four public methods returns nothing and works the
 * same way: it builds one continuation object from this view model and its arguments and passes it
 * to c_2.O along with the same fixed arguments. The continuation type differs per method, and
 * callers learn of outcomes only through the LiveData fields or, for saveProgram, the callback
 * they supply.
 */
package com.fentera.fitness.ui.dashboard.browse.zenrarex;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import coroutines.e0_2;

import com.bumptech.glide.d_2;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao;

import app.auth2.AuthRepository;

import app.zenrarex.coroutines.FavouriteLikeStatusContinuation;
import app.zenrarex.coroutines.LoadProgramsByTypeContinuation;
import app.zenrarex.coroutines.RemoveFavouriteContinuation;
import app.zenrarex.coroutines.ToggleLikeContinuation;

import gd.v_2;

import java.util.ArrayList;

import rd.l_2;

import t.c_2;

/**
 * Both fragments here obtain this class through ViewModelLazy; whether they share one instance
 * depends on the owners their producers supply.
 */
public final class ZenraRexViewModel extends AndroidViewModel {
    public final AuthRepository programRepository;

    public final LocalTrainingProgramDao localTrainingProgramDao;
    public final UserProfileDao userProfileDao;

    public final BleDeviceInfoDao bleDeviceInfoDao;

    public final MutableLiveData programTypes;

    public final MutableLiveData zenraRex;

    public final MutableLiveData programItems;

    public final MutableLiveData programName;

    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData selectedProgram;

    public ZenraRexViewModel(Application application, AuthRepository programRepository, LocalTrainingProgramDao localTrainingProgramDao, UserProfileDao userProfileDao, BleDeviceInfoDao bleDeviceInfoDao) {
        super(application);

        this.programRepository = programRepository;
        this.localTrainingProgramDao = localTrainingProgramDao;
        this.userProfileDao = userProfileDao;
        this.bleDeviceInfoDao = bleDeviceInfoDao;

        this.programTypes = new MutableLiveData<>();
        this.zenraRex = new MutableLiveData<>();
        this.programItems = new MutableLiveData<>();
        this.programName = new MutableLiveData<>();
        // Starts at false so loading observers receive a definite value before any load sets it.
        this.isLoading = new MutableLiveData<>(false);
        new ArrayList<>();
        selectedProgram = new MutableLiveData<>();
    }

    /**
     * Launches FavouriteLikeStatusContinuation with no arguments beyond this view model;
     * ZenraRexFragment starts LoadTrainingProgramTypesContinuation directly instead of calling
     * this method.
     */
    public final void loadProgramTypes() {
        c_2.O(d_2.E(this), e0_2.b, 0, new FavouriteLikeStatusContinuation(this, null), 2);
    }

    /**
     * The name is handed on unchanged; TrainingProgramItemsFragment calls this only when its
     * argument name is non-null.
     */
    public final void loadProgramItems(String str) {
        c_2.O(d_2.E(this), e0_2.b, 0, new LoadProgramsByTypeContinuation(this, str, null), 2);
    }

    /**
     * The integer i is passed unchanged to RemoveFavouriteContinuation.
     */
    public final void loadProgramDetails(int i) {
        c_2.O(d_2.E(this), e0_2.b, 0, new RemoveFavouriteContinuation(this, i, null), 2);
    }

    /**
     * z, the program and function1 all go to ToggleLikeContinuation; whether and when function1 is
     * invoked is decided there, not in this method.
     */
    public final void saveProgram(boolean z,  GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram, kotlin.jvm.functions.Function1 function1) {
        v_2.l("generalTrainingProgram", generalTrainingProgram);
        c_2.O(d_2.E(this), e0_2.b, 0, new ToggleLikeContinuation(this, z, generalTrainingProgram, function1, null), 2);
    }
}
