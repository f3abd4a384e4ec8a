/*
 * Nests Data inside ResultBody inside FirmwareUpdateRes and makes each level Parcelable by hand.
 * Each writeToParcel delegates inward, so the parcel holds one flat run: Data's six fields, then
 * resultCode and resultMsg. Each CREATOR reads in that same order and calls the inner CREATOR
 * first. All fields are non-null, so no presence flags are written.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable

data class FirmwareUpdateRes(
    val resultBody: ResultBody,
    val resultCode: String,
    val resultMsg: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resultBody.writeToParcel(parcel, flags)
        parcel.writeString(resultCode)
        parcel.writeString(resultMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirmwareUpdateRes> {
            // Reading Data first matches writeToParcel. The !! turns a null string, which can only
            // come from a parcel not laid out by writeToParcel, into a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = FirmwareUpdateRes(
                ResultBody.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<FirmwareUpdateRes>(size)
        }
    }

    data class ResultBody(
        val data: Data
    ) : Parcelable {

        /**
         * Writes nothing of its own, so ResultBody adds no bytes around Data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResultBody> {
                override fun createFromParcel(parcel: Parcel) = ResultBody(Data.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<ResultBody>(size)
            }
        }

        data class Data(
            val content: String,
            val id: Int,
            val mcuId: Int,
            val md5Value: String,
            val name: String,
            val url: String
        ) : Parcelable {

            /**
             * Field order here must match Data.CREATOR: one string, two ints, then three strings.
             * Changing either side alone shifts every later read, including FirmwareUpdateRes's
             * resultCode and resultMsg.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(content)
                parcel.writeInt(id)
                parcel.writeInt(mcuId)
                parcel.writeString(md5Value)
                parcel.writeString(name)
                parcel.writeString(url)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Data> {
                    override fun createFromParcel(parcel: Parcel) = Data(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                    override fun newArray(size: Int) = arrayOfNulls<Data>(size)
                }
            }
        }
    }
}
