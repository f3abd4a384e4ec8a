package app.dashboard2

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
        lifecycleScope.launch(Dispatchers.IO) {
            checkIncompatibleDeviceJob()
        }
    }
}
