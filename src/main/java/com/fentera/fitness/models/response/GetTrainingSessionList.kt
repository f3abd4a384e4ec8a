/*
 * Holds one page of training sessions, made up of a count, next and previous strings and an
 * optional Results block, and writes it to and reads it from an Android Parcel by hand. Each
 * nullable non-string value is preceded by a 1 or 0 presence int so the reader knows whether a
 * value follows. writeToParcel and the Parcel constructor must keep the same order: count, next,
 * previous, results.
 */
package com.fentera.fitness.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import g9.c_2

data class GetTrainingSessionList(
    @c_2("count")
    val count: Int?,
    @c_2("next")
    val next: String?,
    @c_2("previous")
    val previous: String?,
    @c_2("results")
    var results: Results?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GetTrainingSessionList> {
        override fun createFromParcel(parcel: Parcel): GetTrainingSessionList {
            return GetTrainingSessionList(parcel)
        }

        override fun newArray(size: Int): Array<GetTrainingSessionList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so each flag is read just before its value;
     * a null count uses up one int, and a present one uses up two.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) Results.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(this.count == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.count)
        }
        dest.writeString(this.next)
        dest.writeString(this.previous)
        val results = this.results
        if(results == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            results.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int = 0

    data class Results(
        @c_2("android")
        var android: Double?,
        @c_2("data")
        var data: List<TrainingSessionRes>
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel): Results {
                return Results(parcel)
            }

            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null android value reads only its 0 flag, otherwise the flag is followed by the
         * double. The data list has no null marker, so an empty list is written and read back as a
         * count of 0.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            ArrayList<TrainingSessionRes>().apply{
                parcel.let {
                    for(i in 0 until it.readInt()){
                        // The creator obtained for TrainingSessionRes must read exactly what
                        // TrainingSessionRes.writeToParcel writes in writeToParcel below.
                        add(parcelableCreator<TrainingSessionRes>().createFromParcel(it))
                    }
                }
            }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if(this.android == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeDouble(this.android!!)
            }
            dest.writeInt(this.data.size)
            this.data.forEach {
                it.writeToParcel(dest,flags)
            }
        }

        override fun describeContents(): Int = 0


    }
}
