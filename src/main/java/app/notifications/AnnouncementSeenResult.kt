package app.notifications

import app.dashboard2.NotificationCollector
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel

/**
 * The answer to marking an opened announcement seen: NotificationCollector (kind 1) broadcasts
 * the read id on success and posts the unpublished message on a 404.
 */
suspend fun AnnouncementDetailsViewModel.onAdvertisementLoaded(adId: Int, result: Any?) {
    NotificationCollector(adId, this, 1).emit(result)
}
