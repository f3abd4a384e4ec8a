/*
 * Shows an advertisement only while the activity is resumed: withResumed suspends until the
 * lifecycle reaches RESUMED, then runs the block with the activity itself as context.
 */
package app.notifications

import androidx.lifecycle.withResumed
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity

suspend fun AnnouncementDetailsActivity.openAdvertisement(advertisement: GetAnnouncementData.Advertisement) {
    withResumed {
        AnnouncementDetailsActivity.showAdvertisement(advertisement, this)
    }
}
