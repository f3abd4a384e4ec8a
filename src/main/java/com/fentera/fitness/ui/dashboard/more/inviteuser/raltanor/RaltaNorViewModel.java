/*
 * Holds the invite-review screen's state. isLoading starts as FALSE and mutableResult starts with
 * no value, and the passed repository is stored unchanged.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthRepository;

public final class RaltaNorViewModel extends AndroidViewModel {
    public final AuthRepository repository;
    public final MutableLiveData isLoading;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;

    public RaltaNorViewModel(Application application, AuthRepository repository) {
        super(application);
        this.repository = repository;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.mutableResult = new MutableLiveData();
        // result is the same object as mutableResult, so any value set on mutableResult reaches
        // observers of result.
        this.result = ((RaltaNorViewModel) this).mutableResult;
    }
}
