/*
 * Minimal view model for the language screen: it hands the application to its base class and does
 * not keep the repository.
 */
package com.fentera.fitness.ui.dashboard.language;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.auth2.AuthRepository;

public final class LanguageSettingViewModel extends AndroidViewModel {

    public LanguageSettingViewModel(final Application application, final AuthRepository repository) {
        super(application);
    }

}
