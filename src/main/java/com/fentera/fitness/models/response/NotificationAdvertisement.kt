package com.fentera.fitness.models.response

import g9.c_2

/**
 * The announcement a notification points at, as the notification list sends it: its texts and
 * links in contents, and the period it runs. Opening the notification builds the details
 * screen's GetAnnouncementData.Advertisement from it.
 */
data class NotificationAdvertisement(
    @c_2("id") val id: Int? = null,
    @c_2("content") val contents: AdvertisementContents? = null,
    @c_2("start_date") val startDate: String? = null,
    @c_2("end_date") val endDate: String? = null
)
