package androidx.recyclerview.widget

import androidx.lifecycle.viewModelScope
import app.ui.home.LoadHomeDataAction
import com.fentera.fitness.ui.dashboard.home.HomeFragment
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import kotlinx.coroutines.launch

/**
 * The paging scroll listener of the app's lists (the minifier merged them into one class under
 * this name; kind picks the list): 2 the home feed, 3 my activities, 4 the notifications. When
 * the list is scrolled to its end and the last page loaded had a next link, the next page is
 * requested, once for each page and list length.
 */
class l_2(private val kind: Int, private val fragment: Any) : RecyclerView.OnScrollListener() {
    private var requestedPage = -1
    private var requestedCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val atEnd = firstVisible >= 0 && visibleItemCount + firstVisible >= totalItemCount
        when (kind) {
            2 -> {
                val home = fragment as HomeFragment
                if (atEnd && home.hasMoreData && firstRequest(home.currentPage, totalItemCount)) {
                    val viewModel = home.getViewModel()
                    val page = home.currentPage
                    viewModel.viewModelScope.launch { LoadHomeDataAction(page, viewModel)(this) }
                }
            }
            3 -> {
                val activities = fragment as MyActivityFragment
                activities.visibleItemCount = visibleItemCount
                activities.totalItemCount = totalItemCount
                if (atEnd && activities.hasMore && firstRequest(activities.page, totalItemCount)) {
                    activities.viewModel.loadActivities(activities.viewModel.filter, activities.page)
                }
            }
            else -> {
                val notifications = fragment as NotificationsFragment
                notifications.visibleItemCount = visibleItemCount
                notifications.totalItemCount = totalItemCount
                if (atEnd && notifications.hasNextPage && firstRequest(notifications.page, totalItemCount)) {
                    notifications.viewModel.loadNotifications(notifications.page)
                }
            }
        }
    }

    private fun firstRequest(page: Int, count: Int): Boolean {
        if (page == requestedPage && count == requestedCount) return false
        requestedPage = page
        requestedCount = count
        return true
    }
}
