/*
 * Feeds one data-only push to the messaging service and then looks for the result in the
 * notification manager. The title and description in the data map become the notification's title
 * and text, and notification_id becomes the id it is posted under.
 */
package com.fentera.fitness.core

import android.app.NotificationManager
import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.StandInRunner

/** A push from the backend is shown as a system notification under its id. */
@RunWith(StandInRunner::class)
class FenteraMessagingServiceTest {

    @Test
    fun aReceivedPushIsShownAsANotification() {
        val service = Robolectric.buildService(FenteraMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("backend@fcm.googleapis.com")
            .addData("title", "Spring challenge").addData("description", "Ride 100 km this month.")
            .addData("notification_id", "42").build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // shadowOf reads back the notification posted under id 42, the same number that was sent
        // as the notification_id string.
        val shown = shadowOf(manager).getNotification(42)
        assertEquals("Spring challenge", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ride 100 km this month.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
