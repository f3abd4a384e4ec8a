/*
 * Posts a notification from builder under notificationId. i takes the resource as a Bitmap, sets
 * it as a big-picture style and as the large icon, then notifies. a posts the builder without an
 * image, and h does nothing.
 */
package notification.image;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import c4.c_2;


public final class NotificationImageTarget extends c_2 {
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public NotificationImageTarget(
        NotificationCompat.Builder notificationBuilder,
        NotificationManager notificationManager,
        int notificationId) {
        this.builder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void i(Object resource) {
        // The resource must be a Bitmap; any other type throws ClassCastException.
        final Bitmap bitmap = (Bitmap) resource;
        final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        builder.setStyle(bigPictureStyle);
        builder.setLargeIcon(bitmap);
        // Notifying with the same id replaces a notification already posted under that id.
        notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void a(Drawable drawable) {
        // Without an image the notification is shown as built so far.
        notificationManager.notify(notificationId, builder.build());
    }
}
