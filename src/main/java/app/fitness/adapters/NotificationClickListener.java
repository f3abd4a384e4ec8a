/*
 * Click listener for a notification row. Every action value, 0 or any other, passes the row's item
 * to the adapter's selectionListener, so the action number does not change what a click does. The
 * item and adapter are fixed at construction.
 */
package app.fitness.adapters;

import android.view.View;

import com.fentera.fitness.models.other.NotificationsAdapterItem;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationsAdapterItem item;
    public final NotificationsAdapter adapter;

    public NotificationClickListener(NotificationsAdapter adapter, NotificationsAdapterItem item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsAdapter adapter = this.adapter;
        NotificationsAdapterItem item = this.item;
        switch (action) {
            case 0:
                gd.v_2.l("this$0", adapter);
                gd.v_2.l("$item", item);
                adapter.selectionListener.invoke(item);
                return;
            default:
                gd.v_2.l("this$0", adapter);
                gd.v_2.l("$item", item);
                adapter.selectionListener.invoke(item);
                return;
        }
    }
}
