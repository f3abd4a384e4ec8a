/*
 * Monthly averages: distance and calories as Double, duration as a String; each may be null.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class MonthlySessionAvgRes (
    @c_2("avg_distance")
    val avgDistance: Double?,

    @c_2("avg_calories")
    val avgCalories: Double?,

    @c_2("avg_duration")
    val avgDuration: String?,
)
