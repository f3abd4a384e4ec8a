/*
 * Carries a session's activity type, application name, description, start and end times, id, name
 * and version across Android Parcels. Each class writes its fields in a fixed order and its
 * Creator reads them back in that same order, with the nested Application written inline inside
 * the parent.
 */
package com.fentera.fitness.models.request

import android.os.Parcel
import android.os.Parcelable

data class CreateSessionsReq(
    val activityType: Int,
    val application: Application,
    val description: String,
    val endTimeMillis: Long,
    val id: String,
    val name: String,
    val startTimeMillis: Long,
    val version: Int
) : Parcelable {
    /**
     * Application writes only its name with no type header, so the parent's Creator must read it
     * through Application.CREATOR at exactly the same position.
     */
    data class Application(
        val name: String
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Application> {
            override fun createFromParcel(parcel: Parcel): Application {
                // The !! throws NullPointerException if a null string was read.
                return Application(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Application?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Application> = Creator()
        }
    }

    /**
     * This order must match createFromParcel argument by argument. Swapping two writes silently
     * shifts every later value, for example reading the description's bytes as endTimeMillis.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(activityType)
        // Written inline rather than through writeParcelable, so no class name enters the parcel.
        application.writeToParcel(out, flags)
        out.writeString(description)
        out.writeLong(endTimeMillis)
        out.writeString(id)
        out.writeString(name)
        out.writeLong(startTimeMillis)
        out.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateSessionsReq> {
        override fun createFromParcel(parcel: Parcel): CreateSessionsReq {
            return CreateSessionsReq(
                parcel.readInt(),
                Application.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreateSessionsReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateSessionsReq> = Creator()
    }
}
