/*
 * Closed set of row types for a notifications list, either a section header or one notification,
 * so a `when` over them needs no else branch.
 */
package com.fentera.fitness.models.other

import com.fentera.fitness.models.response.UserNotification

sealed class NotificationsAdapterItem {
    data class HeaderItem(val title: String, var isMarkAllRead: Boolean = false) :
        NotificationsAdapterItem()
    data class UserNotificationItem(
        val userNotification: UserNotification,
        var isEarlier: Boolean = false,
        var isBottomLineVisible: Boolean = true
    ) : NotificationsAdapterItem()
}
