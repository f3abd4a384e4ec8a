/*
 * RecyclerView adapter for a mixed list of section headers and user notifications. The view type
 * from c decides which holder h inflates and which branch g takes. Both row kinds get a
 * NotificationClickListener: kind 0 is attached to the header's mark-all-read label and kind 1 to
 * the whole notification row. removeItemAt deletes a row, removes a header left with nothing under
 * it, and runs actionListener once no user notification remains.
 */
package app.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import app.notifications.NotificationItemClickHandler;
import app.notifications.NotificationsClearedHandler;

import app.util.AppUtils;

import bindings.HeaderBinding;

import camera.DevicePicker;

import com.fentera.fitness.models.other.NotificationsAdapterItem;
import com.fentera.skandikafitness.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import app.util.MessageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationsAdapter extends j0_2 {
    /**
     * A public mutable list. Callers that change it directly must notify the adapter themselves;
     * removeItemAt does its own notification.
     */
    public final List items = new ArrayList();
    /**
     * Invoked by removeItemAt when the list no longer holds any user notification.
     */
    public final Function0 actionListener;
    public final Function1 selectionListener;

    public NotificationsAdapter(Context context, NotificationsClearedHandler clearedHandler, NotificationItemClickHandler notificationItemClickHandler) {
        this.actionListener = clearedHandler;
        this.selectionListener = notificationItemClickHandler;
    }

    // Number of list items.
    @Override
    public final int a() {
        return this.items.size();
    }

    // View type: 0 for a header, 1 for a user notification.
    @Override
    public final int c(int i) {
        NotificationsAdapterItem notificationsAdapterItem = (NotificationsAdapterItem) this.items.get(i);
        if (notificationsAdapterItem instanceof NotificationsAdapterItem.HeaderItem) {
            return 0;
        }
        if (notificationsAdapterItem instanceof NotificationsAdapterItem.UserNotificationItem) {
            return 1;
        }
        // Any other item type ends here with an exception.
        throw new w_2();
    }

    // Binds the item at the given position to its holder.
    @Override
    public final void g(j1_2 viewHolder, int i) {
        View.OnClickListener clickListener;
        View view;
        NotificationsAdapterItem notificationsAdapterItem = (NotificationsAdapterItem) this.items.get(i);
        if (notificationsAdapterItem instanceof NotificationsAdapterItem.HeaderItem) {
            NotificationHeaderViewHolder notificationHeaderViewHolder = (NotificationHeaderViewHolder) viewHolder;
            NotificationsAdapterItem.HeaderItem headerItem = (NotificationsAdapterItem.HeaderItem) notificationsAdapterItem;
            Intrinsics.checkNotNullParameter("header", headerItem);
            HeaderBinding headerBinding = notificationHeaderViewHolder.binding;
            ((TextView) headerBinding.title).setText(headerItem.getTitle());
            ((TextView) headerBinding.markAllRead).setVisibility(headerItem.isMarkAllRead() ? 0 : 8);
            clickListener = new NotificationClickListener(this, notificationsAdapterItem, 0);
            view = (TextView) headerBinding.markAllRead;
        } else {
            if (!(notificationsAdapterItem instanceof NotificationsAdapterItem.UserNotificationItem)) {
                // Items of any other type are left unbound.
                return;
            }
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
            NotificationsAdapterItem.UserNotificationItem userNotificationItem = (NotificationsAdapterItem.UserNotificationItem) notificationsAdapterItem;
            Intrinsics.checkNotNullParameter("notification", userNotificationItem);
            DevicePicker devicePicker = notificationViewHolder.binding;
            ((TextView) devicePicker.binding).setText(userNotificationItem.getUserNotification().getTitle());
            ((TextView) devicePicker.popupWindow).setText(userNotificationItem.getUserNotification().getDescription());
            ((View) devicePicker.anchor).setVisibility(userNotificationItem.isBottomLineVisible() ? 0 : 8);
            TextView textView = (TextView) devicePicker.items;
            String createdAt = userNotificationItem.getUserNotification().getCreatedAt();
            String str = null;
            // Older notifications show the full date and a 12-hour time ("yyyy-MM-dd hh:mm a"),
            // converted from UTC to the device time zone. Other notifications show only the time
            // from AppUtils.formatTime12h.
            if (userNotificationItem.isEarlier()) {
                if (createdAt != null) {
                    try {
                        Locale locale = Locale.ENGLISH;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // createdAt goes through AppUtils.toMillisFraction before parsing. The
                        // pattern expects milliseconds and a literal Z.
                        Date parse = simpleDateFormat.parse(AppUtils.toMillisFraction(createdAt));
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", locale);
                        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
                        str = simpleDateFormat2.format(parse);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A date that cannot be parsed shows blank text. A null createdAt leaves
                        // str null, and setText(null) also shows nothing.
                        str = "";
                    }
                }
            } else if (createdAt != null) {
                str = AppUtils.formatTime12h(createdAt);
            }
            textView.setText(str);
            ((ImageView) devicePicker.onSelect).setVisibility(Intrinsics.areEqual(userNotificationItem.getUserNotification().getSeen(), Boolean.TRUE) ? 4 : 0);
            clickListener = new NotificationClickListener(this, notificationsAdapterItem, 1);
            view = (ConstraintLayout) devicePicker.selectedKey;
        }
        view.setOnClickListener(clickListener);
    }

    // Creates the holder for a header (0) or a user notification (1).
    @Override
    public final j1_2 h(RecyclerView recyclerView, int i) {
        // Each required child is looked up in order, and missingId always holds the ID being
        // checked. The exception therefore names the first view missing from the layout. View
        // types other than 0 and 1 throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        if (i != 0) {
            if (i == 1) {
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notification_layout, recyclerView, false);
                int missingId = R.id.bottomLine;
                View findChildView = MessageUtils.findChildView(inflate, R.id.bottomLine);
                if (findChildView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.imgUnreadDot;
                    ImageView imageView = (ImageView) MessageUtils.findChildView(inflate, R.id.imgUnreadDot);
                    if (imageView != null) {
                        missingId = R.id.spaceBottom;
                        Space space = (Space) MessageUtils.findChildView(inflate, R.id.spaceBottom);
                        if (space != null) {
                            missingId = R.id.txtLblAnnouncement;
                            TextView textView = (TextView) MessageUtils.findChildView(inflate, R.id.txtLblAnnouncement);
                            if (textView != null) {
                                missingId = R.id.txtLblNotificationMessage;
                                TextView textView2 = (TextView) MessageUtils.findChildView(inflate, R.id.txtLblNotificationMessage);
                                if (textView2 != null) {
                                    missingId = R.id.txtLblNotificationTime;
                                    TextView textView3 = (TextView) MessageUtils.findChildView(inflate, R.id.txtLblNotificationTime);
                                    if (textView3 != null) {
                                        return new NotificationViewHolder(new DevicePicker(constraintLayout, findChildView, constraintLayout, imageView, space, textView, textView2, textView3, 10));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            throw new IllegalArgumentException("Invalid view type");
        }
        View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notification_header_layout, recyclerView, false);
        int missingHeaderId = R.id.txtLblHeaderTitle;
        TextView textView4 = (TextView) MessageUtils.findChildView(inflate2, R.id.txtLblHeaderTitle);
        if (textView4 != null) {
            missingHeaderId = R.id.txtLblMarkAllAsRead;
            TextView textView5 = (TextView) MessageUtils.findChildView(inflate2, R.id.txtLblMarkAllAsRead);
            if (textView5 != null) {
                return new NotificationHeaderViewHolder(new HeaderBinding((ConstraintLayout) inflate2, textView4, textView5, 19, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingHeaderId)));
    }

    /**
     * Example: in [H1, N1, H2, N2], removing index 1 leaves H2 at index 1 with header H1 right
     * before it, so H1 is removed recursively, giving [H2, N2]. Removing index 1 from [H1, N1]
     * leaves index 1 past the end with header H1 before it. H1 is removed, the nested call finds
     * the list empty, and actionListener runs.
     */
    public final void removeItemAt(int i) {
        Object firstNotification;
        List list = this.items;
        list.remove(i);
        this.a.e(i);
        try {
            // Drop a header that no longer has any notifications under it.
            if (!list.isEmpty()) {
                // An index past the end means the removed row was the last one, so only a trailing
                // header before it is checked.
                if (i < 0 || i >= list.size()) {
                    int previous = i - 1;
                    boolean hasPrevious = previous >= 0 && previous < list.size();
                    if (hasPrevious && (list.get(previous) instanceof NotificationsAdapterItem.HeaderItem)) {
                        removeItemAt(previous);
                        return;
                    }
                } else if (list.get(i) instanceof NotificationsAdapterItem.HeaderItem) {
                    int previous = i - 1;
                    boolean hasPrevious = previous >= 0 && previous < list.size();
                    if (hasPrevious && (list.get(previous) instanceof NotificationsAdapterItem.HeaderItem)) {
                        removeItemAt(previous);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Looks for the first remaining user notification, and with none actionListener runs.
        // After a nested removal only the nested call runs this check.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                firstNotification = null;
                break;
            } else {
                firstNotification = it.next();
                if (((NotificationsAdapterItem) firstNotification) instanceof NotificationsAdapterItem.UserNotificationItem) {
                    break;
                }
            }
        }
        if (firstNotification == null) {
            this.actionListener.invoke();
        }
    }
}
