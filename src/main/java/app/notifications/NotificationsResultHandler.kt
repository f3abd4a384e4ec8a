/*
 * Turns one page of the user-notifications response into list rows and appends them to the
 * fragment's adapter, or shows a no-record, no-network or error state instead. Notifications are
 * sorted against local midnight of today and of yesterday, and each non-empty group gets a header
 * row. On page 1, the first header carries the mark-all-read action when any notification is
 * unseen. The fragment's page counter and hasNextPage follow the response's next link. When
 * merging, any section header the adapter already shows is dropped from the new rows.
 */
package app.notifications

import app.util.AppUtils
import app.interceptor.ApiResult
import app.tasks.MessageType
import app.util.SessionHelper as Tag
import app.util.MessageUtils as Utils
import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.models.response.UserNotificationsRes
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment
import com.fentera.fitness.utils.showError
import com.fentera.skandikafitness.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Handles the notifications result.
 * Groups notifications by creation date into 3 sections:
 *   - Today: HeaderItem(today) + items
 *   - Yesterday: HeaderItem(yesterday) + items
 *   - Earlier: HeaderItem(earlier) + items
 * Also handles paging, merging into the adapter, the no-records state and errors.
 */
class NotificationsResultHandler(private val fragment: NotificationsFragment) : Function1<ApiResult, Unit> {
    override fun invoke(result: ApiResult) {
        val outer = this.fragment
        if (result is app.interceptor.SuccessResult) {
            Tag.assertTagMessage("NotificationsFragment", "Call")
            val userNotificationsRes = result.data as UserNotificationsRes?
            val notificationsData = userNotificationsRes?.results
            val innerData = notificationsData?.data
            val userNotificationsRes2 = result.data as UserNotificationsRes?
            val next = userNotificationsRes2?.next

            var itemsAdapterList: MutableList<NotificationsAdapterItem>? = null
            if (innerData != null) {
                // The flag drops to false if any notification has seen == false, and a null seen
                // does not clear it.
                var flag = true
                for (it in innerData) {
                    if (it.seen == false) {
                        flag = false
                    }
                }
                itemsAdapterList = ArrayList<NotificationsAdapterItem>()

                // This is the start of the current day in the device's default time zone, and
                // items at or after it go to Today.
                val calToday = Calendar.getInstance()
                calToday.setTime(Date(System.currentTimeMillis()))
                calToday.set(Calendar.HOUR_OF_DAY, 0)
                calToday.set(Calendar.MINUTE, 0)
                calToday.set(Calendar.SECOND, 0)
                calToday.set(Calendar.MILLISECOND, 0)
                val todayMillis = calToday.getTimeInMillis()

                // Moving back a day before zeroing the time gives yesterday's midnight, because
                // Calendar rolls the date across month and year ends.
                val calYesterday = Calendar.getInstance()
                calYesterday.setTime(Date(System.currentTimeMillis()))
                calYesterday.add(Calendar.DAY_OF_YEAR, -1)
                calYesterday.set(Calendar.HOUR_OF_DAY, 0)
                calYesterday.set(Calendar.MINUTE, 0)
                calYesterday.set(Calendar.SECOND, 0)
                calYesterday.set(Calendar.MILLISECOND, 0)
                val yesterdayMillis = calYesterday.getTimeInMillis()

                // Creation times are parsed as UTC and compared as epoch millis with the local
                // midnight bounds; for example, an item from 23:30 local time yesterday is below
                // todayMillis but not below yesterdayMillis, so it goes to Yesterday.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
                val todayList = ArrayList<NotificationsAdapterItem>()
                val yesterdayList = ArrayList<NotificationsAdapterItem>()
                val earlierList = ArrayList<NotificationsAdapterItem>()

                for (notification in innerData) {
                    val createdAt = notification.createdAt
                    // A notification with a null or empty createdAt, or one whose parse gives
                    // null, gets no row.
                    if (!createdAt.isNullOrEmpty()) {
                        val parsed = dateFormat.parse(AppUtils.toMillisFraction(createdAt))
                        parsed?.let {
                            if (it.getTime() >= todayMillis) {
                                todayList.add(NotificationsAdapterItem.UserNotificationItem(notification))
                            } else if (it.getTime() >= yesterdayMillis) {
                                yesterdayList.add(NotificationsAdapterItem.UserNotificationItem(notification))
                            } else {
                                earlierList.add(NotificationsAdapterItem.UserNotificationItem(notification))
                            }
                        }
                    }
                }
                // Only the first non-empty section can take the mark-all-read header, because
                // setting flag back to true makes the later ones plain. For example, page 1 with
                // no Today items and one unseen item yesterday gives HeaderItem(yesterday, true)
                // first and a plain Earlier header after it. From page 2 on, every header is
                // plain.
                if (todayList.isNotEmpty()) {
                    if (!flag && outer.page == 1) {
                        val str = outer.getString(R.string.today)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str, true))
                        flag = true
                    } else {
                        val str2 = outer.getString(R.string.today)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str2))
                    }
                    (todayList.last() as NotificationsAdapterItem.UserNotificationItem).isBottomLineVisible = false
                    val it2 = todayList.iterator()
                    while (it2.hasNext()) {
                        itemsAdapterList.add(it2.next())
                    }
                }
                if (yesterdayList.isNotEmpty()) {
                    if (!flag && outer.page == 1) {
                        val str3 = outer.getString(R.string.yesterday)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str3, true))
                        flag = true
                    } else {
                        val str4 = outer.getString(R.string.yesterday)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str4))
                    }
                    val it3 = yesterdayList.iterator()
                    while (it3.hasNext()) {
                        itemsAdapterList.add(it3.next())
                    }
                }
                if (earlierList.isNotEmpty()) {
                    if (!flag && outer.page == 1) {
                        val str5 = outer.getString(R.string.earlier)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str5, true))
                        flag = true
                    } else {
                        val str6 = outer.getString(R.string.earlier)
                        itemsAdapterList.add(NotificationsAdapterItem.HeaderItem(str6))
                    }

                    val it4 = earlierList.iterator()
                    while (it4.hasNext()) {
                        val userNotificationItem = it4.next() as NotificationsAdapterItem.UserNotificationItem
                        // Only rows in the Earlier section are flagged isEarlier.
                        userNotificationItem.isEarlier = true
                        itemsAdapterList.add(userNotificationItem)
                    }
                }
            } else {
                itemsAdapterList = null
            }

            val hasNext: Boolean
            // The page counter is advanced only after the page == 1 checks above, so those checks
            // used this response's own page number.
            if (!next.isNullOrEmpty()) {
                outer.page++
                hasNext = true
            } else {
                hasNext = false
            }
            outer.hasNextPage = hasNext

            // A null or empty result reaches the else branch on any page, not only the first.
            if (!itemsAdapterList.isNullOrEmpty()) {
                outer.binding.swipeRefresh.setEnabled(true)
                // If reading adapter throws UninitializedPropertyAccessException, it is treated as
                // no adapter, and the rows built above are not shown.
                val currentAdapter = try {
                    outer.adapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Merges the new page into the adapter only once it has been set up
                if (currentAdapter != null) {
                    val adapterItems = currentAdapter.items
                    // contains relies on HeaderItem equality, so both the marked and the unmarked
                    // form of each title are checked.
                    val hasTodayHeader =
                        adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.today), true)) ||
                            adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.today), false))
                    val hasYesterdayHeader =
                        adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.yesterday))) ||
                            adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.yesterday), true))
                    val hasEarlierHeader =
                        adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.earlier))) ||
                            adapterItems.contains(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.earlier), true))
                    if (hasTodayHeader) {
                        // A repeated section carries on the adapter's existing one. Its new header
                        // is removed along with whatever TodayHeaderFilter matches, and the
                        // adapter's current last row, cast as a user row, gets its bottom line
                        // back before the new rows are added.
                        itemsAdapterList.remove(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.today), true))
                        itemsAdapterList.removeAll(TodayHeaderFilter(outer))
                        (outer.adapter!!.items.last() as NotificationsAdapterItem.UserNotificationItem).isBottomLineVisible = true
                    }
                    if (hasYesterdayHeader) {
                        itemsAdapterList.remove(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.yesterday)))
                        itemsAdapterList.removeAll(YesterdayHeaderFilter(outer))
                        (outer.adapter!!.items.last() as NotificationsAdapterItem.UserNotificationItem).isBottomLineVisible = true
                    }
                    if (hasEarlierHeader) {
                        itemsAdapterList.remove(NotificationsAdapterItem.HeaderItem(outer.getString(R.string.earlier)))
                        itemsAdapterList.removeAll(EarlierHeaderFilter(outer))
                        (outer.adapter!!.items.last() as NotificationsAdapterItem.UserNotificationItem).isBottomLineVisible = true
                    }
                    // The new rows go after the existing ones, and the whole list is refreshed
                    // rather than only the inserted range.
                    val adapter = outer.adapter!!
                    adapter.items.addAll(itemsAdapterList)
                    adapter.notifyDataSetChanged()
                    for (item in itemsAdapterList) {
                        val isHeader = item is NotificationsAdapterItem.HeaderItem
                    }
                }
            } else {
                // Swipe-to-refresh stays off while the no-record state is shown, and its retry
                // action is NotificationsRetryAction built with the fragment and 0.
                outer.binding.swipeRefresh.setEnabled(false)
                val loadingView = outer.binding.loadingView
                loadingView.showError(
                    outer.getString(R.string.no_record_found),
                    R.drawable.ic_no_record_found,
                    showRetry = true,
                    retryText = outer.getString(R.string.lb_retry),
                    onRetry = NotificationsRetryAction(outer, 0)
                )
            }
        } else {
            // A result that is neither SuccessResult nor ErrorResult is ignored.
            if (result is app.interceptor.ErrorResult) {
                val errorResponse3 = result.error
                val errorMessage = errorResponse3?.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    val errorResponse4 = result.error
                    val errorCode = errorResponse4?.errorCode
                    // Error code 7872 with a message shows the no-network state with ScanCoroutine
                    // as retry and returns before any message appears. A 7872 with an empty
                    // message goes to the generic branch instead.
                    if (errorCode != null && errorCode == 7872) {
                        outer.binding.swipeRefresh.setEnabled(false)
                        val loadingView = outer.binding.loadingView
                        val str9 = outer.getString(R.string.no_network_available)
                        loadingView.showError(str9, R.drawable.no_network_available, onRetry = ScanCoroutine)
                        return
                    }
                    errorResponse4?.errorMessage?.let {
                        // Other errors leave the list as it is and show the server's message as an
                        // ERROR message.
                        Utils.showMessage(it, outer.requireActivity(), MessageType.ERROR, 4)
                    }
                } else {
                    // A null or empty error message falls back to the something_went_wrong string.
                    val str10 = outer.getString(R.string.something_went_wrong)
                    Utils.showMessage(str10, outer.requireActivity(), MessageType.ERROR, 4)
                }
            }
        }
    }
}
