package com.fentera.fitness.models.response

import g9.c_2

/**
 * This has the same page shape as BeldeVioRes, but its items are CompatibleDeviceType.
 */
data class BeldeVioTypeRes(
    @c_2("count") val count: Int?,
    @c_2("next") val next: String?,
    @c_2("previous") val previous: String?,
    @c_2("results") val results: List<CompatibleDeviceType>? = null
)
