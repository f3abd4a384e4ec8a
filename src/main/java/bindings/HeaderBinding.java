package bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_notification_header_layout (NotificationsAdapter, type 0): the section title
 * (txtLblHeaderTitle) and the "mark all as read" action (txtLblMarkAllAsRead). The two trailing
 * ints are the tags the merged holder was built with (19, 0); nothing reads them.
 */
public final class HeaderBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView markAllRead;
    public final int variant;
    public final int flags;

    public HeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView title, @NonNull TextView markAllRead,
            int variant, int flags) {
        this.root = root;
        this.title = title;
        this.markAllRead = markAllRead;
        this.variant = variant;
        this.flags = flags;
    }
}
