/*
 * Carries a main and an additional device address, either possibly null, as one Parcelable value.
 */
package com.fentera.fitness.models.other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOutDevicesDetailArg(
    var mainDeviceAddress: String? = null,
    var additionalDeviceAddress: String? = null,
) : Parcelable
