/*
 * Carries a session reply and lets it cross an Android Parcel. The reply holds an activity type,
 * an application, a description, the start and end times kept as strings, an id and a name.
 * writeToParcel writes the int activity type first, then the nested Application's name, then five
 * strings. createFromParcel reads them back in that same order.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable

data class CreateSessionResponse(
    val activityType: Int,
    val application: Application,
    val description: String,
    val endTimeMillis: String,
    val id: String,
    val name: String,
    val startTimeMillis: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateSessionResponse> {
        /**
         * Every string read uses !!, so a null string in the parcel throws a NullPointerException
         * here.
         */
        override fun createFromParcel(source: Parcel): CreateSessionResponse {
            return CreateSessionResponse(
                source.readInt(),
                Application.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateSessionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings go in this order: description, endTimeMillis, id, name, startTimeMillis. Each
     * one must line up with the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activityType)
        application.writeToParcel(dest, flags)
        dest.writeString(description)
        dest.writeString(endTimeMillis)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(startTimeMillis)
    }
    /**
     * This class is separate from CreateDataResponse.Application but has the same parcel layout: a
     * single name string.
     */
    data class Application(
        val name: String
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Application> {
            override fun createFromParcel(source: Parcel): Application {
                return Application(
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Application?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

    }
}
