/*
 * Carries a batch of timed data points, each holding a list of optional int or float values, and
 * flattens the whole tree into an Android Parcel. Each level writes its own fields, then a count,
 * then its children. Each Parcel constructor reads them back in exactly that order, so the write
 * and read sequences must always be changed together.
 */
package com.fentera.fitness.models.request

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class InsertDataWithSessionReq(
    val dataSourceId: String,
    val maxEndTimeNs: Long,
    val minStartTimeNs: Long,
    val point: List<Point>
) : Parcelable {
    data class Point(
        val dataTypeName: String,
        val endTimeNanos: Long,
        val startTimeNanos: Long,
        val value: List<Value>
    ) : Parcelable {
        data class Value(
            var intVal: Int? = null,
            var fpVal: Float? = null
        ) : Parcelable {
            /**
             * Each field is preceded by a presence flag, and a flag of 0 yields null. So
             * Value(intVal = 5, fpVal = null) is written as the ints 1, 5, 0 and reads back
             * unchanged.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )

            /**
             * The flag-then-value layout must mirror the Parcel constructor above, int field
             * first, then float field.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (intVal == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(intVal!!)
                }

                if (fpVal == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeFloat(fpVal!!)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion must be named CREATOR so the Android framework can find it when
             * recreating Value from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel): Value {
                    return Value(parcel)
                }

                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the type name, end time and start time in write order. The count read next sizes
         * the list and sets how many nested Value records are consumed; a count of 0 gives an
         * empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt().let { size ->
                with(ArrayList<Value>(size)) {
                    // The trailing this makes the filled list the result of the with block.
                    for (i in 0 until size) add(Value.CREATOR.createFromParcel(parcel)); this
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dataTypeName)
            parcel.writeLong(endTimeNanos)
            parcel.writeLong(startTimeNanos)
            // The size goes before the elements so the reading constructor knows how many Value
            // records follow.
            parcel.writeInt(value.size)
            value.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                return Point(parcel)
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The field order must match writeToParcel: id, max end time, min start time, then the point
     * count and points. The !! on readString throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().let { size ->
            with(ArrayList<Point>(size)) {
                for (i in 0 until size) add(
                    Point.CREATOR.createFromParcel(
                        parcel
                    )
                ); this
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataSourceId)
        parcel.writeLong(maxEndTimeNs)
        parcel.writeLong(minStartTimeNs)
        parcel.writeInt(point.size)
        // Each Point writes its own fields and nested values inline, so the parcel holds one flat
        // sequence.
        point.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsertDataWithSessionReq> {
        override fun createFromParcel(parcel: Parcel): InsertDataWithSessionReq {
            return InsertDataWithSessionReq(parcel)
        }

        override fun newArray(size: Int): Array<InsertDataWithSessionReq?> {
            return arrayOfNulls(size)
        }
    }
}
