/*
 * Parcelable invite holding one email address and an optional language.
 */
package com.fentera.fitness.models.other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewUserInvite(
    val email: String,
    val language: String = ""
) : Parcelable
