package app.notifications

import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import com.fentera.skandikafitness.R

/**
 * The "Today" section header of a further page, dropped when the list already has that section
 * (HeaderTitleFilter matches it).
 */
class TodayHeaderFilter(private val fragment: NotificationsFragment) : (NotificationsAdapterItem) -> Boolean {
    override fun invoke(item: NotificationsAdapterItem): Boolean = HeaderTitleFilter(fragment).h(item) == true
}

/** The "Yesterday" section header of a further page. */
class YesterdayHeaderFilter(private val fragment: NotificationsFragment) : (NotificationsAdapterItem) -> Boolean {
    override fun invoke(item: NotificationsAdapterItem): Boolean =
        item is NotificationsAdapterItem.HeaderItem && item.title == fragment.getString(R.string.yesterday)
}

/** The "Earlier" section header of a further page. */
class EarlierHeaderFilter(private val fragment: NotificationsFragment) : (NotificationsAdapterItem) -> Boolean {
    override fun invoke(item: NotificationsAdapterItem): Boolean =
        item is NotificationsAdapterItem.HeaderItem && item.title == fragment.getString(R.string.earlier)
}
