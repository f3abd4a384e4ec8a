/*
 * Holds a paged list of training sessions, with a count and next/previous links.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class UserActivitiesRes(
    @c_2("count") val count: Int?,
    @c_2("next") val next: String?,
    @c_2("previous") val previous: String?,
    @c_2("results") val results: Results
) {
    /**
     * ios and android default to 0f when the object is built without them.
     */
    data class Results(
        @c_2("ios") val ios: Float = 0f,
        @c_2("android") val android: Float = 0f,
        @c_2("data") val data: List<TrainingSessionRes>?
    )
}
