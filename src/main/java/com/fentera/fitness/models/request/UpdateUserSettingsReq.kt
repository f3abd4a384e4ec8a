/*
 * Request body for changing user settings; both fields default to null, so a caller can set either
 * one alone, with IMPERIAL and METRICS as the unit strings.
 */
package com.fentera.fitness.models.request

import g9.a_2
import g9.c_2

data class UpdateUserSettingsReq(
    @a_2
    @c_2("allow_notification") val allowNotifications: Boolean? = null,
    @a_2
    @c_2("unit_choice") val unitChoice: String? = null
) {

    companion object {
        const val IMPERIAL = "imperial"
        const val METRICS = "metrics"
    }
}
