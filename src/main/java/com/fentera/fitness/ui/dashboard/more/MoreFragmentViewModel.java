/*
 * View-model class the More screen registers; its constructor passes the application to
 * AndroidViewModel.
 */
package com.fentera.fitness.ui.dashboard.more;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.auth2.AuthRepository;

public final class MoreFragmentViewModel extends AndroidViewModel {
    public MoreFragmentViewModel(Application application, AuthRepository authRepository) {
        super(application);
    }
}
