package com.fentera.fitness.ui.dashboard.home.notifications;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import coroutines.Dispatchers;

import com.bumptech.glide.d_2;

import app.auth2.AuthRepository;

import app.interceptor.ErrorResult;

import app.notifications.NotificationTokenUpdateCoroutine;

import concurrency.CoroutineUtils;

public final class NotificationsViewModel extends AndroidViewModel {

    public final AuthRepository repository;
    public boolean initialized;
    public final MutableLiveData notificationsState;
    public final MutableLiveData firstPageLoadingState;
    public final MutableLiveData loadingState;
    public final MutableLiveData messageState;
    public final MutableLiveData refreshState;
    /** Set while a notification is being marked seen. */
    public boolean isRegistering;

    public NotificationsViewModel(final Application application, final AuthRepository repository) {
        super(application);
        this.repository = repository;

        this.notificationsState =  new MutableLiveData();
        // The two loading flags start as false, so observers get a defined value at once.
        // The other states start unset.
        this.firstPageLoadingState =  new MutableLiveData(false);
        this.loadingState =  new MutableLiveData(false);
        this.messageState =  new MutableLiveData();
        this.refreshState =  new MutableLiveData();
    }

    public final void loadNotifications(int page) {
        // Each call starts a separate launch on Dispatchers.IO, so repeated calls for the same
        // page are not merged.
        CoroutineUtils.launch(d_2.E(this), Dispatchers.IO, 0, new NotificationTokenUpdateCoroutine(page, this, null), 2);
    }

    /**
     * A page of notifications arrived (or failed): both loading flags drop and the result goes to
     * notificationsState, whose handler lists it or shows the error.
     */
    public final void notificationEventHandler(Object result) {
        firstPageLoadingState.postValue(false);
        loadingState.postValue(false);
        notificationsState.postValue(result);
    }

    /** The answer to "mark all read": only a failure is shown. */
    public final void notificationSendEventHandler(Object result) {
        if (result instanceof ErrorResult) {
            messageState.postValue(result);
        }
    }
}
