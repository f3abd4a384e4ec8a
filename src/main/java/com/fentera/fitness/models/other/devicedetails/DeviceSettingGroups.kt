/*
 * A Parcelable tree of device settings: groups each hold a list of controls, so the whole tree can
 * be written to a Parcel.
 */
package com.fentera.fitness.models.other.devicedetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceSettingGroups(
    val deviceInfo: List<DeviceInfo>
) : Parcelable {
    @Parcelize
    data class DeviceInfo(
        val control: List<Control>,
        var header: String? = "",
        val id: Int = 0,
        val orderBy: Int = 0
    ) : Parcelable {
        /**
         * Each control has min and max bounds and label text, and its var fields, such as value
         * and labelName, can change in place.
         */
        @Parcelize
        data class Control(
            val controlID: String = "",
            val controlType: Int? = 0,
            var defaultValue: Int? = 0,
            var labelName: String? = "",
            val dialogHeader: String? = "",
            val labelNameInfo: String? = "",
            val msg: String? = "",
            val maxValue: Int = 0,
            val minValue: Int = 0,
            var nameValue: String? = "",
            var value: Int = 0
        ) : Parcelable
    }
}
