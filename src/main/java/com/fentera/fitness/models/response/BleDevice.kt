/*
 * Holds one device record and copies it into and back out of an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Nullable id and deviceInfo
 * are preceded by a 0/1 presence flag, and the four booleans are stored as ints. The device
 * address is exposed only for Android records.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable

import g9.c_2

data class BleDevice(
    @c_2("device_uuid") private val deviceUuid: String?,
    @c_2("id") var id: Int?,
    @c_2("display_name") var displayName: String?,
    @c_2("mobile_type") var mobileType: String?,
    @c_2("device_info") var deviceInfo: DeviceInfo?,
    var isEnable: Boolean = false,
    var isLoading: Boolean = false,
    var isOffline: Boolean = true,
    var isSelected: Boolean = false,
    @c_2("model_name") var modelName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BleDevice> = Creator()
    }

    class Creator : Parcelable.Creator<BleDevice> {
        override fun createFromParcel(parcel: Parcel): BleDevice {
            // Reads fields in exactly the order writeToParcel writes them, so any mismatch shifts
            // every later read; a presence flag of 0 gives null without reading a value.
            return BleDevice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) DeviceInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BleDevice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns deviceUuid only when mobileType is exactly "android"; "ios" or null gives null.
     */
    fun getDeviceAddressForAndroid(): String? {
        return when (mobileType) {
            "android" -> deviceUuid
            else -> null
        }
    }

    /** getDeviceAddressForAndroid() as a property, as the Kotlin lists read it. */
    @get:JvmName("deviceAddressForAndroidProperty")
    val deviceAddressForAndroid: String?
        get() = getDeviceAddressForAndroid()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceUuid)
        // A nullable Int cannot be written as a plain int, so the 0/1 flag comes first.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            id?.let { parcel.writeInt(it) }
        }
        parcel.writeString(displayName)
        parcel.writeString(mobileType)
        // deviceInfo's own fields follow the flag inline, through DeviceInfo's writeToParcel.
        if (deviceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deviceInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(modelName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
