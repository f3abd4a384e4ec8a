package com.fentera.fitness.models.response

import g9.c_2
import com.fentera.fitness.models.response.NotificationAdvertisement as Advertisement

/**
 * Class use for handle user notifications
 */
data class UserNotification(
    @c_2("id") val id: Int? = null,
    @c_2("created_at") val createdAt: String? = null,
    @c_2("seen") var seen: Boolean? = null,
    @c_2("user") val user: Int? = null,
    @c_2("advertisement") val advertisement: Advertisement? = null,
    @c_2("title") val title: String? = null,
    @c_2("description") val description: String? = null,
)
