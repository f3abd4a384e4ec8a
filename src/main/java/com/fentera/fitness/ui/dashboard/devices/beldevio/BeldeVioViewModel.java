/*
 * Holds the state for the compatible-device screen. applyFilter cancels any running filter job and
 * launches a new one on the default dispatcher with the filter settings and an index. Results go
 * to devicesLiveData, isLoading and isRetrying through their aliases, and deviceTypes is read
 * through getMData.
 */
package com.fentera.fitness.ui.dashboard.devices.beldevio;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g0_2;

import com.bumptech.glide.d_2;
import com.fentera.fitness.models.other.CompatibleDeviceFilter;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.auth2.AuthRepository;

import extensions.CoroutineBuilders;

import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel$applyFilter$1;

import java.util.List;

import runtime.EmptyList;
import runtime.Intrinsics;

public final class BeldeVioViewModel extends AndroidViewModel {
    public final MutableLiveData devicesLiveData;
    public final CompatibleDeviceFilter filter;
    public Job filterJob;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isRetrying;
    /**
     * Starts as the empty list, so readers never see null before a load.
     */
    public List deviceTypes;
    public final AuthRepository repository;
    /** devicesLiveData, isLoading and isRetrying under the names the result collector posts to. */
    public final g0_2 devicesResult;
    public final g0_2 loading;
    public final g0_2 loadingMore;

    public BeldeVioViewModel(Application application, AuthRepository authRepository) {
        super(application);
        this.repository = authRepository;
        // Each public LiveData and its alias are the same object, so a value posted through one
        // name is seen through the other.
        this.devicesLiveData = this.devicesResult = new g0_2();
        // Both flags start false, so no loading state shows before the first request.
        this.isLoading = (MutableLiveData) (this.loading = new g0_2(Boolean.FALSE));
        this.isRetrying = (MutableLiveData) (this.loadingMore = new g0_2(Boolean.FALSE));
        this.deviceTypes = EmptyList.INSTANCE;
        this.filter = new CompatibleDeviceFilter();
    }

    /**
     * Cancelling first keeps only the latest request running, so an older filter's results do not
     * overwrite a newer one. The int is passed to the coroutine unchanged.
     */
    public final void applyFilter(CompatibleDeviceFilter compatibleDeviceFilter, int i) {
        Intrinsics.checkNotNullParameter("currentFilterSettings", compatibleDeviceFilter);
        Job job = this.filterJob;
        if (job != null) {
            job.cancel(null);
        }
        this.filterJob = CoroutineBuilders.launch(d_2.E(this), Dispatchers.DEFAULT, 0, new BeldeVioViewModel$applyFilter$1(i, this, compatibleDeviceFilter, null), 2);
    }

    /** The compatible device types, as the fragment reads them (mData). */
    public final List getMData() {
        return deviceTypes;
    }
}
