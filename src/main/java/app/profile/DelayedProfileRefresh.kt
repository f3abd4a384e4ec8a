/*
 * Waits two seconds, then has the profile view model reload the profile when the home activity
 * flags a pending refresh, and clears that flag.
 */
package app.profile

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment

suspend fun delayedProfileRefresh(activity: FragmentActivity, fragment: ProfileFragment){
    val homeActivity = activity as HomeActivity
    if(homeActivity.pendingProfileRefresh){
        delay(2_000)
        // Refresh front End
        fragment.viewModel.refreshProfile()
        // Mark as false for next
        homeActivity.pendingProfileRefresh = false
    }
}
