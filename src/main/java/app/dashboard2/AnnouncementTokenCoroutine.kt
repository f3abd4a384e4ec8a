/*
 * Re-posts any current health state so its observers are notified again, then, only when a local
 * profile is stored, sends the announcement token to the profile repository through
 * SendNotificationTokenBlock and collects the results with HomeStateCollector variant 0.
 */
package app.dashboard2

import app.repository.SendNotificationTokenBlock
import app.util.SessionHelper
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.flow.flow

suspend fun HomeViewModel.announcementTokenCoroutine(announcementToken: String?) {
	if (this.healthState.value != null) {
		this.healthState.postValue(this.healthState.value)
	}
	SessionHelper.log("JORDANTOKEN", "Announcmenet token " + (if (announcementToken == null) "null" else "***"))
	// A null token is not skipped; it is sent as an empty string.
	val token = announcementToken ?: ""
	if (this.userProfileDao.getCurrentLocalProfile() == null) {
		return
	}
	val notificationReq = NotificationReq(token)
	flow(SendNotificationTokenBlock(this.profileRepository, notificationReq))
		.collect(HomeStateCollector(this, 0))
}
