/*
 * Holds the application and the auth repository for the announcement details screen and exposes
 * one live data holder that starts unset. The constructor only stores these values and loads
 * nothing.
 */
package com.fentera.fitness.ui.dashboard.home.notifications;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthRepository;

public final class AnnouncementDetailsViewModel extends AndroidViewModel {
    public final AuthRepository repository;
    public final Application application;

    public final MutableLiveData liveData;

    public AnnouncementDetailsViewModel(final Application application, final AuthRepository repository) {
        super(application);
        this.repository = repository;
        this.application = application;
        new MutableLiveData();

        this.liveData = new MutableLiveData();
    }
}
