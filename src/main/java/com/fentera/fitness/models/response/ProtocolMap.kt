/*
 * Parcelable pair of nullable service type and service UUID strings, with the parceling code
 * generated by Parcelize.
 */
package com.fentera.fitness.models.response

import android.os.Parcelable

import g9.c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtocolMap(
    @c_2("service_type")
    val serviceType: String?,

    @c_2("service_uuid")
    val serviceUuid: String?,
) : Parcelable
