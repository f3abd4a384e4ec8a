/*
 * Describes a device by id, image, protocol maps and service name, and makes it Parcelable by
 * hand. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Nullable values carry an int flag so the reader knows whether data
 * follows.
 */
package com.fentera.fitness.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import g9.c_2

/**
 * Device response model
 */
data class DeviceInfo(
    @c_2("id")
    val id: Int?,
    @c_2("image")
    val image: String?,
    @c_2("protocol_map")
    val protocolMap: List<ProtocolMap?>?,
    @c_2("service_name")
    val serviceName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        // A null list writes 0. Otherwise it writes 1, then the size, then for each element its
        // own 0/1 flag and, if present, that element's parcel data.
        if (protocolMap == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(protocolMap.size)
            protocolMap.forEach { if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } }
        }
        parcel.writeString(serviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceInfo> {
            // Read order must mirror writeToParcel exactly. For example, id 5 with list [null] is
            // read back as ints 1 and 5, the image string, then ints 1, 1 and 0, then serviceName.
            override fun createFromParcel(parcel: Parcel): DeviceInfo {
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val image = parcel.readString()
                var protocolMap: MutableList<ProtocolMap?>? = null
                if (parcel.readInt() != 0) {
                    protocolMap = mutableListOf<ProtocolMap?>().apply {
                        repeat(parcel.readInt()) {
                            add(if (parcel.readInt() == 0) null else parcelableCreator<ProtocolMap>().createFromParcel(parcel))
                        }
                    }
                }
                val serviceName = parcel.readString()
                return DeviceInfo(id, image, protocolMap, serviceName)
            }

            override fun newArray(size: Int): Array<DeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
