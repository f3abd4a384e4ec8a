/*
 * Parcelable pair of a job id and Base64 text, both defaulting to empty.
 */
package com.fentera.fitness.models.other.devicedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinedexTabData(
    val jobId: String = "",
    val base64String: String = ""
) :
    Parcelable
