/*
 * Holds the reason string for a deactivation request, tagged "reason".
 */
package com.fentera.fitness.models.request

import g9.c_2

data class DeactivateUserReq(
    @c_2("reason")
    val reason: String,
)
