/*
 * Holds a reply describing a data stream (the application, the stream id and name, a data type
 * with its list of fields, and a type string) and lets it travel through an Android Parcel. Each
 * class's writeToParcel and its CREATOR.createFromParcel mirror each other: values go in and come
 * out in the same sequence. Nested objects write and read themselves on the same Parcel. A Parcel
 * stores no field names, so the write order and the read order must always change together.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable

data class CreateDataResponse(
    val application: Application,
    val dataStreamId: String,
    val dataStreamName: String,
    val dataType: DataType,
    val type: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateDataResponse> {
        /**
         * Reads in the order writeToParcel writes: the application name, the stream id, the stream
         * name, the data type block, then type. Each !! throws a NullPointerException if a string
         * read back is null.
         */
        override fun createFromParcel(source: Parcel): CreateDataResponse {
            return CreateDataResponse(
                Application.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                DataType.createFromParcel(source),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping two String writes here without swapping the matching reads would not fail; it would
     * silently swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        application.writeToParcel(dest, flags)
        dest.writeString(dataStreamId)
        dest.writeString(dataStreamName)
        dataType.writeToParcel(dest, flags)
        dest.writeString(type)
    }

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
    data class DataType(
        val field: List<Field>,
        val name: String
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<DataType> {
            override fun createFromParcel(source: Parcel): DataType {
                // This count is the size that writeToParcel writes first. It says how many Field
                // entries come before the name.
                val count = source.readInt()
                val t = ArrayList<Field>(count)
                // For two fields the parcel holds the int 2, then format, name, format, name, then
                // the data type name. A count of 0 reads no fields and gives an empty list.
                for (i in 0 until count) {
                    t.add(Field.createFromParcel(source))
                }
                return DataType(
                    t,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DataType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing the size first is what lets createFromParcel find where the field list ends
            // and the name begins.
            dest.writeInt(field.size)
            field.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(name)
        }
        data class Field(
            val format: String,
            val name: String
        ): Parcelable {
            companion object CREATOR : Parcelable.Creator<Field> {
                /**
                 * Reads format and then name, the same order that writeToParcel below writes them.
                 */
                override fun createFromParcel(source: Parcel): Field {
                    return Field(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Field?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(format)
                dest.writeString(name)
            }

        }
    }

}
