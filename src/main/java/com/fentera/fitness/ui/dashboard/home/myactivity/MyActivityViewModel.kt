package com.fentera.fitness.ui.dashboard.home.myactivity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.interceptor.ApiResult
import com.fentera.fitness.models.other.TrainingProgramFilter
import com.fentera.fitness.models.response.TrainingSessionRes
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.ZenraRexDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "My activities" list: loads the current profile's activities page by page from the server,
 * with or without a filter. Page 1 drives the full-screen loading view (refreshState), later pages
 * the progress bar under the list (loadingState). The rows received so far are kept in sessions,
 * where a tapped row is looked up to open its report.
 */
class MyActivityViewModel(
    val userProfileDao: UserProfileDao,
    val zenraRexDao: ZenraRexDao,
    val repository: AuthRepository,
    application: Application
) : AndroidViewModel(application) {

    /** The filter in effect; an empty filter loads every activity. */
    @JvmField
    var filter = TrainingProgramFilter()

    /** Every activity received for the list shown, in the order received. */
    @JvmField
    val sessions = ArrayList<TrainingSessionRes>()

    @JvmField
    val loadingState = MutableLiveData(false)

    @JvmField
    val refreshState = MutableLiveData(false)

    @JvmField
    val errorState = MutableLiveData<ApiResult>()

    @JvmField
    val messageState = MutableLiveData<ApiResult>()

    /** Loads one page with the filter held in filter. */
    fun loadActivities(page: Int) {
        loadActivities(filter, page)
    }

    /** Loads one page of the activities matching filter. */
    fun loadActivities(filter: TrainingProgramFilter, page: Int) {
        // A first page starts a new list.
        if (page == 1) {
            sessions.clear()
        }
        val state = if (page == 1) refreshState else loadingState
        state.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val profile = userProfileDao.getCurrentLocalProfile()
            if (profile == null) {
                state.postValue(false)
                return@launch
            }
            val result = repository.safeApiCall {
                repository.apiService.getUserActivities(
                    profile.id, page, filter.programType, filter.startDate, filter.endDate, filter.selectedTime
                )
            }
            state.postValue(false)
            messageState.postValue(result)
        }
    }
}
