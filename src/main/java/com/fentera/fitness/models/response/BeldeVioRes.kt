/*
 * Models one page response: a count, next and previous values, and a nullable list of
 * CompatibleDevice results.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class BeldeVioRes(
    @c_2("count") val count: Int?,
    @c_2("next") val next: String?,
    @c_2("previous") val previous: String?,
    @c_2("results") val results: List<CompatibleDevice>? = null
)
