/*
 * Carries a read request for a time range, given as start and end in milliseconds, with a list of
 * data type names and a session bucketing marker, and moves it through Android Parcels.
 * writeToParcel writes the list size, then each AggregateBy, then the BucketBySession marker, then
 * the two longs. CREATOR.createFromParcel must read them back in exactly that order, because a
 * Parcel stores values by position with no field names.
 */
package com.fentera.fitness.models.request

import android.os.Parcel
import android.os.Parcelable

data class ReadDataWithSessionReq(
    val aggregateBy: List<AggregateBy>,
    val bucketBySession: BucketBySession,
    val startTimeMillis: Long,
    val endTimeMillis: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count comes first so the reader knows how many AggregateBy entries follow; an
            // empty list writes 0 and reads back as an empty list.
            writeInt(aggregateBy.size)
            aggregateBy.forEach {
                it.writeToParcel(parcel, flags)
            }
            bucketBySession.writeToParcel(parcel, flags)
            // Start is written before end; createFromParcel reads them in the same order because
            // Kotlin evaluates constructor arguments left to right.
            writeLong(startTimeMillis)
            writeLong(endTimeMillis)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReadDataWithSessionReq> {
        override fun createFromParcel(parcel: Parcel): ReadDataWithSessionReq {
            val size = parcel.readInt()
            val aggregateList = mutableListOf<AggregateBy>().apply {
                repeat(size) {
                    add(AggregateBy.createFromParcel(parcel))
                }
            }
            return ReadDataWithSessionReq(
                aggregateList,
                BucketBySession.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ReadDataWithSessionReq?> {
            return arrayOfNulls(size)
        }
    }

    class BucketBySession : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The class carries no data; only a fixed marker value is written.
            dest.run {
                writeInt(1)
            }
        }

        companion object CREATOR : Parcelable.Creator<BucketBySession> {
            override fun createFromParcel(parcel: Parcel): BucketBySession {
                // Consumes the marker int so that the following reads, the two longs, start at the
                // right position; its value is not checked.
                parcel.readInt()
                return BucketBySession()
            }

            override fun newArray(size: Int): Array<BucketBySession?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AggregateBy(
        var dataTypeName: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(dataTypeName)
            }
        }

        companion object CREATOR : Parcelable.Creator<AggregateBy> {
            override fun createFromParcel(parcel: Parcel): AggregateBy {
                // A null string in the parcel makes this throw a NullPointerException.
                return AggregateBy(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AggregateBy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
