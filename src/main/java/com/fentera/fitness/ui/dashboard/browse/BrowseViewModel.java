/*
 * A view model for the browse screen that hands only the Application to AndroidViewModel,
 * accepting the repository argument without keeping it.
 */
package com.fentera.fitness.ui.dashboard.browse;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.auth2.AuthRepository;

public final class BrowseViewModel extends AndroidViewModel {
    public BrowseViewModel(Application application, AuthRepository remoteRepository) {
        super(application);
    }
}
