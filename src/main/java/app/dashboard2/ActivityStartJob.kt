package app.dashboard2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HomeActivity.activityStartJob(lifecycleScope: CoroutineScope) {
    // Setup waits for the resumed state; the database cleanup is launched on IO.
    lifecycle.withResumed {
        initPermissions()
        initViews()
        // Workouts saved offline go up once initViews has the sync banner observe profileLoadState;
        // on the main thread, as the uploader sets it with setValue.
        homeViewModel.viewModelScope.launch { UnsyncedSessionUploader(homeViewModel, healthDataViewModelLazy.value).upload() }
        // The training-program catalogue in the app's language, then the profile's wishlist as its
        // favourites (DashboardLoadCoroutine runs UserProfileRefresher).
        lifecycleScope.launch(Dispatchers.IO) { LanguagePreferenceLoader(homeViewModel, true)() }
        utils.CoroutineUtils.launch(lifecycleScope, null, 0, DashboardLoadCoroutine(this@activityStartJob, null), 3)
        lifecycleScope.launch(Dispatchers.IO) {
            checkIncompatibleDeviceJob()
        }
    }
}
