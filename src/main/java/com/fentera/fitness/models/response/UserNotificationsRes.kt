/*
 * Wraps one page of UserNotificationsData with a count and next/previous links.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class UserNotificationsRes(
    @c_2("count") val count: Int?,
    @c_2("next") val next: String?,
    @c_2("previous") val previous: String?,
    @c_2("results") val results: UserNotificationsData?
)
