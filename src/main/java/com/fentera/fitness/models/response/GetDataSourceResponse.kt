/*
 * Holds a list of data sources and moves the whole tree through an Android Parcel by hand. Each
 * data source carries an application, a stream id and name, a data type and a type string. Every
 * level writes its fields in a fixed order in writeToParcel and reads them back in that same order
 * in its Parcel constructor, which is reached through its CREATOR companion. Nested objects hand
 * off to their own writeToParcel and CREATOR, so the list writes each DataSource, which writes its
 * Application and DataType, and the DataType writes its Fields. Any change to the order or count
 * on one side must be mirrored on the other, or later reads land on the wrong values.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetDataSourceResponse(
    val dataSource: List<DataSource>?
) : Parcelable {
    /**
     * Returns 0 because no level of this tree writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val dataSource = this.dataSource
        // A leading 1 or 0 marks whether the list exists, so null and empty stay distinct: null
        // writes just 0, an empty list writes 1 then 0, and two items write 1, 2, then both items.
        if(dataSource!=null){
            dest.writeInt(1)
            dest.writeInt(dataSource.size)
            dataSource.forEach {
                it.writeToParcel(dest,flags)
            }
        }else{
            dest.writeInt(0)
        }

    }

    data class DataSource(
        val application: Application,
        val dataStreamId: String,
        val dataStreamName: String,
        val dataType: DataType,
        val type: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is application name, stream id, stream name, data type, then type string, and
         * the Parcel constructor below reads exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            application.writeToParcel(dest,flags)
            dest.writeString(dataStreamId)
            dest.writeString(dataStreamName)
            dataType.writeToParcel(dest,flags)
            dest.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<DataSource> {
            override fun createFromParcel(parcel: Parcel): DataSource {
                return DataSource(parcel)
            }

            override fun newArray(size: Int): Array<DataSource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each !! throws if a string reads back as null, and writeToParcel writes only non-null
         * values, so this holds while both sides stay in step.
         */
        constructor(parcel: Parcel) :
                this(
                    Application.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DataType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)

        // Google answers with the packageName the data source was created with; the app reads it
        // as name (and matches it against its own package).
        data class Application(@SerializedName(value = "name", alternate = ["packageName"]) val name: String) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<Application> {
                override fun createFromParcel(parcel: Parcel): Application {
                    return Application(parcel)
                }

                override fun newArray(size: Int): Array<Application?> {
                    return arrayOfNulls(size)
                }
            }

            constructor(parcel: Parcel) :
                    this(parcel.readString()!!)


        }

        data class DataType(
            val field: List<Field>,
            val name: String
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The count goes first so the reader knows how many Field entries to read before it
             * reaches the name string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(field.size)
                field.forEach {
                    it.writeToParcel(dest,flags)
                }
                dest.writeString(name)
            }

            data class Field(
                val format: String,
                val name: String,
                val optional: Boolean
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * optional is stored as an int, 1 for true and 0 for false, and the reader treats
                 * any non-zero value as true.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(format)
                    dest.writeString(name)
                    dest.writeInt(if (optional) 1 else 0)
                }

                companion object CREATOR : Parcelable.Creator<Field> {
                    override fun createFromParcel(parcel: Parcel): Field {
                        return Field(parcel)
                    }

                    override fun newArray(size: Int): Array<Field?> {
                        return arrayOfNulls(size)
                    }
                }

                constructor(parcel: Parcel) :
                        this(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0)


            }

            companion object CREATOR : Parcelable.Creator<DataType> {
                override fun createFromParcel(parcel: Parcel): DataType {
                    return DataType(parcel)
                }

                override fun newArray(size: Int): Array<DataType?> {
                    return arrayOfNulls(size)
                }
            }

            constructor(parcel: Parcel) :
                    this(ArrayList<Field>().apply {
                            // The range end calls readInt once, before the loop body runs, so the
                            // count is consumed before the first Field is read.
                            for (i in 0 until parcel.readInt()){
                                add(Field.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!)

        }

    }

    companion object CREATOR : Parcelable.Creator<GetDataSourceResponse> {
        override fun createFromParcel(parcel: Parcel): GetDataSourceResponse {
            return GetDataSourceResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetDataSourceResponse?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) :
            this(parcel.let {
                // Reads the presence flag written by writeToParcel; a 0 gives a null list and
                // leaves the count unread, since none was written.
                val isHaveDataSourcesSize = it.readInt()
                if(isHaveDataSourcesSize == 0){
                    null
                }else{
                    ArrayList<DataSource>().apply {
                        // As in DataType, the item count is read once when the range is built,
                        // then that many DataSource entries are read in turn.
                        for (i in 0 until it.readInt()){
                            add(DataSource.CREATOR.createFromParcel(it))
                        }
                    }
                }
            })


}
