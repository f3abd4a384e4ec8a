/*
 * One day's session count; the day and the count may each be null.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class MonthlySessionEntry (
    @c_2("day")
    val day: String?,

    @c_2("sessions")
    val sessions: Int?,
)
