/*
 * Predicate over notification list items: it yields true only for a header item whose title passes
 * the check against the fragment's localized "today" string, and false for every other item,
 * including all non-header items.
 */
package app.notifications;

import com.fentera.fitness.models.other.NotificationsAdapterItem;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment;
import com.fentera.skandikafitness.R;

public final class HeaderTitleFilter extends sd.i_2 implements rd.l_2 {
    public final NotificationsFragment fragment;

    public HeaderTitleFilter(NotificationsFragment notificationsFragment) {
        super(1);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object h(Object n) {
        // The cast throws ClassCastException if handed anything other than a
        // NotificationsAdapterItem.
        NotificationsAdapterItem notificationsAdapterItem = (NotificationsAdapterItem) n;
        gd.v_2.l("n", notificationsAdapterItem);
        if (notificationsAdapterItem instanceof NotificationsAdapterItem.HeaderItem) {
            return Boolean.valueOf(gd.v_2.c(((NotificationsAdapterItem.HeaderItem) notificationsAdapterItem).getTitle(), this.fragment.w(R.string.today)));
        }
        return Boolean.FALSE;
    }
}
