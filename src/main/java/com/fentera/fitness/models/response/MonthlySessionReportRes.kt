/*
 * Bundles the per-day entries with their averages; data defaults to an empty list yet still
 * accepts null.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class MonthlySessionReportRes(
    @c_2("data")
    val data: List<MonthlySessionEntry>? = listOf(),

    @c_2("avg")
    val avg: MonthlySessionAvgRes?,
) : BaseResponse()
