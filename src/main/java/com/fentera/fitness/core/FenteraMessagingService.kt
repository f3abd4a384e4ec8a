package com.fentera.fitness.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.fentera.fitness.models.events.FcmNotificationEvent
import com.fentera.fitness.models.response.FcmDataRes
import com.fentera.skandikafitness.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import notification.image.NotificationImageTarget
import org.greenrobot.eventbus.EventBus

/**
 * Shows a push from the backend (its data payload is an FcmDataRes) as a system notification,
 * with its image as the big picture once loaded, and posts FcmNotificationEvent so the open
 * screens reload their notifications. A tap opens the app.
 */
class FenteraMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val gson = Gson()
        val data = gson.fromJson(gson.toJsonTree(remoteMessage.data), FcmDataRes::class.java)
        val fcmDataRes = data.copy(
            title = data.title ?: remoteMessage.notification?.title,
            description = data.description ?: remoteMessage.notification?.body
        )
        showNotification(fcmDataRes)
        EventBus.getDefault().post(FcmNotificationEvent(fcmDataRes))
    }

    private fun showNotification(data: FcmDataRes) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notificationId = data.notificationId ?: System.currentTimeMillis().toInt()
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val text = data.description ?: data.message
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(data.title)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        val imageUrl = data.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            notificationManager.notify(notificationId, builder.build())
        } else {
            // NotificationImageTarget posts the notification once the image loaded, or without it
            // when the load fails. Glide starts loads on the main thread.
            @Suppress("UNCHECKED_CAST")
            val target = NotificationImageTarget(builder, notificationManager, notificationId) as Target<Bitmap>
            Handler(Looper.getMainLooper()).post {
                Glide.with(applicationContext).asBitmap().load(imageUrl).into(target)
            }
        }
    }

    companion object {
        /** The channel the app's other notifications use too. */
        const val CHANNEL_ID = "normal_notification_channel_id"
    }
}
