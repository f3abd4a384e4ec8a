/*
 * An Android view model for the invite-user screen, built from the Application instance, with no
 * members beyond its constructor.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.g0_2;

import gd.v_2;

public final class InviteUserViewModel extends AndroidViewModel {
    public InviteUserViewModel(Application application) {
        super(application);
        v_2.l("mApp", application);
        new g0_2(Boolean.FALSE);
        new g0_2();
    }
}
