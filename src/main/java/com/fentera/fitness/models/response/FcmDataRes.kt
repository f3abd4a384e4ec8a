/*
 * Data holder with no behaviour: nullable text, link, count and id fields, with message defaulting
 * to null and start_date and end_date as mutable vars defaulting to empty strings.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class FcmDataRes(
    @c_2("title")
    val title: String?,
    @c_2("redirect_url")
    val redirectUrl: String?,
    @c_2("message")
    val message: String? = null,
    @c_2("unread_count")
    val unreadCount: Int?,
    @c_2("description")
    val description: String?,
    @c_2("notification_id")
    val notificationId: Int?,
    @c_2("image_url")
    val imageUrl: String?,
    @c_2("start_date")
    var start_date: String? = "",
    @c_2("end_date")
    var end_date: String? = ""

)
