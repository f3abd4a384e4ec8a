package com.fentera.fitness.models.response

import g9.c_2

/**
 * This class use for separate unread count, data
 */
data class UserNotificationsData(
    @c_2("unread_count") val unReadCount: Int? = null,
    @c_2("data") val data: List<UserNotification>? = null
)
