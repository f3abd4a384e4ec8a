/*
 * Collects the flow CreateSessionsScope builds for adId, handing each emission together with that
 * same adId to onAdvertisementLoaded.
 */
package app.notifications

import app.auth2.CreateSessionsScope
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel

suspend fun AnnouncementDetailsViewModel.announcementDetailsLoadCoroutine(adId: Int) {
    app.auth2.CreateSessionsScope(repository, adId).collect { onAdvertisementLoaded(adId, it) }
}
