/*
 * Backs the health-data screens with LiveData for sync status, loading, syncing, progress and
 * error messages, which its error handlers and helpers post to. A saved token gets its relative
 * lifetime turned into an absolute expiry time before it is stored, and its fitness scopes are
 * merged into the saved scope list. getMissingScopes then checks that saved list against the six
 * required scopes. A 401 from create-session or read-session clears the saved Google Fit data and
 * posts a disconnected message. syncHealthData hands this ViewModel to a
 * ReadSessionHealthDataContinuation, which does the actual reading.
 */
package com.fentera.fitness.ui.dashboard.healthdata;

import app.auth.LogFormatter;

import text.util.f_2;
import text.util.j_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preferences.AuthAction;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import coroutines.e0_2;

import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.skandikafitness.R;

import app.auth2.AuthRepository2;

import f9.n_2;

import com.fentera.fitness.utils.LogUtils;

import gd.l_2;
import gd.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import dispatch.RepositoryFlow;

import app.fitness.health.ReadSessionHealthDataContinuation;

import app.util.SessionHelper;

import t.c_2;

public final class HealthDataViewModel extends AndroidViewModel {
    public final String logTag = "HealthDataViewModel";
    public final Application application;
    public final AuthRepository2 repository;
    public final UserProfileDao userProfileDao;
    public final GoogleFitHealthDataDao googleFitHealthDataDao;
    public final String sessionNamePrefix = "Acmefit_";
    /**
     * mutableSyncStatus and syncStatus point to the same LiveData object, as do mutableLoading and
     * loading.
     */
    public final MutableLiveData mutableSyncStatus;
    public final MutableLiveData<Integer> syncStatus;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> isSyncing;
    /**
     * Starts at −1, and a 401 in the read-session handler resets it to −1.
     */
    public final MutableLiveData<Integer> progress;
    public final MutableLiveData<String> errorMessage;
    public final ArrayList requiredScopes;

    public HealthDataViewModel(AuthRepository2 repository, UserProfileDao dao, GoogleFitHealthDataDao googleFitHealthDataDao, Application application) {
        super(application);
        v_2.l("userProfileDao", dao);
        v_2.l("googleFitHealthDataDao", googleFitHealthDataDao);
        this.repository = repository;
        this.userProfileDao = dao;
        this.googleFitHealthDataDao = googleFitHealthDataDao;
        this.application = application;
        MutableLiveData<Integer> mutableSyncStatus = new MutableLiveData<>();
        this.mutableSyncStatus = mutableSyncStatus;
        this.syncStatus = mutableSyncStatus;
        MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
        this.mutableLoading = mutableLoading;
        this.loading = mutableLoading;
        this.isSyncing = new MutableLiveData(false);
        new MutableLiveData();
        this.progress = new MutableLiveData(-1);
        this.errorMessage = new MutableLiveData("");
        // The six fitness scopes the app asks for; getMissingScopes compares the saved scopes
        // against this list.
        this.requiredScopes = v_2.d(new String[]{"https://www.googleapis.com/auth/fitness.activity.read", "https://www.googleapis.com/auth/fitness.heart_rate.read", "https://www.googleapis.com/auth/fitness.location.read", "https://www.googleapis.com/auth/fitness.activity.write", "https://www.googleapis.com/auth/fitness.heart_rate.write", "https://www.googleapis.com/auth/fitness.location.write"});
    }

    /**
     * With torvarel true, programTitle is ignored and the open-goal string is used. Otherwise
     * programTitle is kept when j_2.m0 rejects it, and the training_programs string is used in its
     * place. The chosen title, "(", the app name and ")" are then passed in that order to
     * RepositoryFlow.appendAll.
     */
    public static final String access$buildSessionTitle(HealthDataViewModel healthDataViewModel, boolean torvarel, String programTitle) {

        Application application = healthDataViewModel.application;
        if (torvarel) {
            programTitle = application.getResources().getString(R.string.open_goal_training);
            return RepositoryFlow.appendAll(new StringBuilder(), programTitle, "(", application.getResources().getString(R.string.app_name), ")");
        } else if (!j_2.m0(programTitle)) {
            return RepositoryFlow.appendAll(new StringBuilder(), programTitle, "(", application.getResources().getString(R.string.app_name), ")");
        }
        programTitle = application.getResources().getString(R.string.training_programs);
        return RepositoryFlow.appendAll(new StringBuilder(), programTitle, "(", application.getResources().getString(R.string.app_name), ")");
    }

    public static final void access$handleCreateSessionError(HealthDataViewModel healthDataViewModel, ErrorResponse errorResponse) {
        String message = LogFormatter.concat("handleCreateSessionError :: ", new n_2().f(errorResponse));
        SessionHelper.assertTagMessage(healthDataViewModel.logTag, message);
        Integer errorCode;
        // Takes the value 1 only when the response and its error code are both non-null and the
        // code is 401; a null response or a null code counts as an ordinary failure.
        int i = (errorResponse == null || (errorCode = errorResponse.getErrorCode()) == null || errorCode.intValue() != 401) ? 0 : 1;
        MutableLiveData<String> mutableLiveData = healthDataViewModel.errorMessage;
        int messageRes;
        if (i != 0) {
            PreferenceUtils.clearGoogleFitData(PreferenceUtils.getPreferences());
            messageRes = R.string.record_failed_disconnected_msg;
        } else {
            messageRes = R.string.record_failed;
        }
        // postValue lets this handler run off the main thread; observers get the value later on
        // the main thread.
        mutableLiveData.postValue(healthDataViewModel.application.getString(messageRes));
    }

    public static final void access$handleReadSessionDataError(HealthDataViewModel healthDataViewModel, ErrorResponse errorResponse) {
        String message = LogFormatter.concat("handleReadSessionDataSError :: ", new n_2().f(errorResponse));
        SessionHelper.assertTagMessage(healthDataViewModel.logTag, message);
        Integer errorCode;
        int i = (errorResponse == null || (errorCode = errorResponse.getErrorCode()) == null || errorCode.intValue() != 401) ? 0 : 1;
        // The local variable is switched to errorMessage in the 401 branch, so one postValue at
        // the end serves both cases. A 401 posts −1 to progress and the disconnected message to
        // errorMessage, and any other error posts 2 to progress.
        MutableLiveData mutableLiveData = healthDataViewModel.progress;
        Object value;
        if (i != 0) {
            PreferenceUtils.clearGoogleFitData(PreferenceUtils.getPreferences());
            mutableLiveData.postValue(-1);
            mutableLiveData = healthDataViewModel.errorMessage;
            value = healthDataViewModel.application.getString(R.string.syncing_failed_disconnected_msg);
        } else {
            value = 2;
        }
        mutableLiveData.postValue(value);
    }

    /** The name HealthDataInsertCollector calls the read-session error handler by. */
    public static final void handleReadSessionDataError(HealthDataViewModel healthDataViewModel, ErrorResponse errorResponse) {
        access$handleReadSessionDataError(healthDataViewModel, errorResponse);
    }

    /** The scopes the Google sign-in asks for (the requiredScopes list, as the sign-in click reads it). */
    public final ArrayList getScopes() {
        return this.requiredScopes;
    }

    /** The static form ProfileSyncCollector saves the Google Fit token by. */
    public static final void saveGoogleFitToken(HealthDataViewModel healthDataViewModel, GoogleFitAccessToken googleFitAccessToken) {
        access$saveGoogleFitToken(healthDataViewModel, googleFitAccessToken);
    }

    /** The name ResultCollector saves the Google Fit token by. */
    public final void saveGoogleFitToken(GoogleFitAccessToken googleFitAccessToken) {
        access$saveGoogleFitToken(this, googleFitAccessToken);
    }

    public static final void access$saveGoogleFitToken(HealthDataViewModel healthDataViewModel, GoogleFitAccessToken googleFitAccessToken) {

        // Nothing is saved unless the token is non-null and both its access and refresh tokens
        // pass the j_2.m0 check.
        if (googleFitAccessToken != null) {
            String access_token = googleFitAccessToken.getAccess_token();
            if (access_token != null && !j_2.m0(access_token)) {
                String refresh_token = googleFitAccessToken.getRefresh_token();
                if (refresh_token != null && !j_2.m0(refresh_token)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Long expires_in = googleFitAccessToken.getExpires_in();
                    v_2.i(expires_in);
                    // expires_in is taken as seconds and turned into epoch milliseconds; for
                    // example, now = 1,000,000 ms and expires_in = 3600 give 1,000,000 + 3,600,000
                    // = 4,600,000.
                    long expiresAt = currentTimeMillis + expires_in.longValue() * 1000L;

                    String message = LogFormatter.concat("Session expire in :: ", new n_2().f(expiresAt));
                    String logTag = healthDataViewModel.logTag;
                    SessionHelper.assertTagMessage(logTag, message);
                    // Overwrites expires_in on the token object itself, so the stored token holds
                    // an absolute expiry time rather than a duration; anything reading it back
                    // must treat it that way.
                    googleFitAccessToken.setExpires_in(Long.valueOf(expiresAt));
                    PreferenceUtils.putObjectPref(PreferenceUtils.getPreferences(), AuthAction.GOOGLE_FIT_LOGIN, googleFitAccessToken);
                    String scope = googleFitAccessToken.getScope();
                    if (scope != null && !j_2.m0(scope)) {
                        String scopes = googleFitAccessToken.getScope();
                        v_2.i(scopes);
                        // The scope string is broken apart with j_2.z0 on a single space, and only
                        // the pieces that pass j_2.d0 against the fitness scope prefix are kept.
                        Iterable iterable = j_2.z0(scopes, new String[]{" "}, 0, 6);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            if (j_2.d0((String) obj, "https://www.googleapis.com/auth/fitness")) {
                                arrayList.add(obj);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            ArrayList arrayList2 = new ArrayList(f_2.X(arrayList));
                            for (Object obj : arrayList) {
                                arrayList2.add((String) obj);
                            }
                            ArrayList savedScopes = PreferenceUtils.getScopeList();
                            if (savedScopes == null) {
                                savedScopes = new ArrayList();
                            }
                            // Appends to the saved list without removing duplicates, so saving the
                            // same token twice repeats its scopes; getMissingScopes turns the
                            // saved list into a set, so duplicates do not change its result.
                            savedScopes.addAll(arrayList2);
                            // The merged list is stored as the string that n_2().f produces under
                            // SCOPE_LIST.
                            PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.SCOPE_LIST, new n_2().f(savedScopes));
                            LogUtils.log("save granted scope list :: ", new n_2().f(savedScopes), logTag);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the required scopes that are not in the saved list. With no
     * saved list, or an empty one, it returns an empty list rather than all required scopes.
     */
    public final ArrayList getMissingScopes() {
        if (PreferenceUtils.getScopeList() != null) {
            Collection grantedScopesCollection = PreferenceUtils.getScopeList();
            v_2.i(grantedScopesCollection);
            if (!grantedScopesCollection.isEmpty()) {
                ArrayList scopeList = PreferenceUtils.getScopeList();
                v_2.i(scopeList);
                // For example, if the saved list holds activity.read and activity.write, the
                // result has the other four required scopes, in the order of requiredScopes.
                Set set = l_2.x0(scopeList);
                ArrayList arrayList = this.requiredScopes;
                v_2.l("<this>", arrayList);
                Collection mutableRequestedScopeCollection = l_2.w0(arrayList);
                mutableRequestedScopeCollection.removeAll(set);
                return new ArrayList(l_2.t0(mutableRequestedScopeCollection));
            }
        }
        return new ArrayList();
    }

    public final void syncHealthData() {
        // Passes this ViewModel to a new ReadSessionHealthDataContinuation and hands it to c_2.O
        // along with this ViewModel's d_2.E value and e0_2.b.
        c_2.O(com.bumptech.glide.d_2.E(this), e0_2.b, 0, new ReadSessionHealthDataContinuation(this, null), 2);
    }
}
