/*
 * Models a server response that lists training programs, so it can be built from JSON with Gson
 * and passed between Android components as a Parcelable. The response wraps a list of programs,
 * and each program holds optional details, which hold a type and a list of target entries. Each
 * level writes its own fields and then calls the nested level's writeToParcel, and each CREATOR
 * reads them back through the nested CREATOR. Every nullable number, boolean and nested object is
 * preceded by a 0/1 presence flag, and lists add a size after that flag, so each createFromParcel
 * must read fields in exactly the order its writeToParcel writes them.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Top-level response whose properties are filled from the JSON keys given in SerializedName; every
 * property is nullable.
 */
data class GeneralTrainingProgramRes(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("latest") val latest: Boolean?,
    @SerializedName("version") val version: Float?,
    @SerializedName("data") val data: List<GeneralTrainingProgram>?
) : Parcelable {

    /**
     * One program entry. isLiked is the only var and defaults to false; because it is a data class
     * property, changing it also changes the results of equals, hashCode and copy.
     */
    data class GeneralTrainingProgram(
        @SerializedName("id") val id: Int?,
        @SerializedName("training_program") val trainingProgram: GeneralTrainingProgramDetails?,
        @SerializedName("participants") val participants: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("device_type") val deviceType: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("is_liked") var isLiked: Boolean = false
    ) : Parcelable {

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * machinery looks for it; the same pattern repeats for each nested class below.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<GeneralTrainingProgram> {
                override fun createFromParcel(parcel: Parcel): GeneralTrainingProgram {
                    // Arguments are evaluated in the order written, which matches the write order.
                    // For id, a first readInt of 0 means null and nothing more is consumed;
                    // otherwise a second readInt holds the value. trainingProgram is read by the
                    // nested CREATOR, which consumes exactly what the nested writeToParcel
                    // produced.
                    return GeneralTrainingProgram(
                        id = if (parcel.readInt() == 0) null else parcel.readInt(), // id
                        trainingProgram = if (parcel.readInt() == 0) null else GeneralTrainingProgramDetails.CREATOR.createFromParcel(
                            parcel
                        ), // trainingProgram
                        participants = if (parcel.readInt() == 0) null else parcel.readInt(), // participants
                        name = parcel.readString(), // name
                        deviceType = parcel.readString(), // deviceType
                        type = parcel.readString(), // type
                        image = parcel.readString(), // image
                        isLiked = parcel.readInt() != 0 // isLiked
                    )
                }

                // Returns an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int) = arrayOfNulls<GeneralTrainingProgram?>(size)
            }

            /**
             * Parses a single program object from JSON using the SerializedName keys; Gson throws
             * on malformed JSON.
             */
            fun toGeneralTrainingProgram(json: String): GeneralTrainingProgram {
                val gson = Gson()
                return gson.fromJson(json, GeneralTrainingProgram::class.java)
            }
        }

        /**
         * 0 means no file descriptors are written; every class here returns the same.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {

            // A presence flag comes before each nullable Int. For example, id 42 writes 1 then 42,
            // and a null id writes only 0, which createFromParcel reads back as null.
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id)
            } // id

            if (trainingProgram == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The nested details write themselves inline after the flag, so their field order
                // must stay in step with GeneralTrainingProgramDetails.CREATOR.
                trainingProgram.writeToParcel(dest, flags)
            } // trainingProgram

            if (participants == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(participants)
            } // participants

            // Strings are written without a flag because Parcel.writeString accepts null and
            // readString returns it.
            dest.writeString(name) // name
            dest.writeString(deviceType) // deviceType
            dest.writeString(type) // type
            dest.writeString(image) // image
            // isLiked is non-null, so it is a bare 1 or 0 with no presence flag.
            dest.writeInt(if (isLiked) 1 else 0) // isLiked

        } // writeToParcel

        fun likeTrainingProgram() {
            isLiked = true
        }

        fun unlikeTrainingProgram() {
            isLiked = false
        }

        /**
         * Sets the liked state to the given value, covering in one call what likeTrainingProgram
         * and unlikeTrainingProgram do separately.
         */
        fun favouriteTrainingProgram(isLiked: Boolean) {
            this.isLiked = isLiked
        }

        /**
         * Program details, declared as a nested rather than inner class so they hold no reference
         * to the enclosing program. time, distance and calories are kept as strings exactly as
         * received.
         */
        data class GeneralTrainingProgramDetails(
            @SerializedName("id") val id: Int?,
            @SerializedName("type") val type: Type?,
            @SerializedName("level") val level: Int?,
            @SerializedName("time") val time: String?,
            @SerializedName("distance") val distance: String?,
            @SerializedName("calories") val calories: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("program") val program: Int?,
            @SerializedName("target_data") val targetData: List<TargetData>?,
            @SerializedName("level_color_code") val levelColorCode: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<GeneralTrainingProgramDetails> {
                    override fun createFromParcel(parcel: Parcel): GeneralTrainingProgramDetails {
                        return GeneralTrainingProgramDetails(
                            id = if (parcel.readInt() == 0) null else parcel.readInt(), // id
                            type = if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(
                                parcel
                            ), // type
                            level = if (parcel.readInt() == 0) null else parcel.readInt(), // level
                            time = parcel.readString(), // time
                            distance = parcel.readString(), // distance
                            calories = parcel.readString(), // calories
                            description = parcel.readString(), // description
                            program = if (parcel.readInt() == 0) null else parcel.readInt(), // program
                            targetData = if (parcel.readInt() == 0) null else mutableListOf<TargetData>().apply {
                                // Reads the size, then that many TargetData records. A size of 0
                                // gives the empty range 1..0, so an empty list comes back as an
                                // empty list, not null. The list built here is mutable even though
                                // the property type is List.
                                for (i in 1..parcel.readInt()) add(
                                    TargetData.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }, // targetData
                            levelColorCode = parcel.readString() // levelColorCode
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<GeneralTrainingProgramDetails?>(size)
                }
            }

            override fun describeContents() = 0

            /**
             * Write order is id, type, level, four strings, program, targetData, levelColorCode.
             * The CREATOR above reads in the same order, and reordering either side shifts and
             * corrupts every later field.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {

                if (id == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(id)
                } // id

                if (type == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    type.writeToParcel(dest, flags)
                } // type

                if (level == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(level)
                } // level

                dest.writeString(time) // time
                dest.writeString(distance) // distance
                dest.writeString(calories) // calories
                dest.writeString(description) // description

                if (program == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(program)
                } // program

                if (targetData == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    // The size goes between the flag and the elements. Two entries give 1, 2, then
                    // two TargetData records; an empty list gives 1, 0.
                    dest.writeInt(targetData.size)
                    targetData.forEach({ it.writeToParcel(dest, flags) })
                } // targetData

                dest.writeString(levelColorCode) // levelColorCode

            } // writeToParcel

            /**
             * Program category with an optional id, name and priority.
             */
            data class Type(
                @SerializedName("id") val id: Int?,
                @SerializedName("name") val name: String?,
                @SerializedName("priority") val priority: Int?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Type> {
                        override fun createFromParcel(parcel: Parcel): Type {
                            return Type(
                                id = if (parcel.readInt() == 0) null else parcel.readInt(), // id
                                name = parcel.readString(), // name
                                priority = if (parcel.readInt() == 0) null else parcel.readInt() // priority
                            )
                        }

                        override fun newArray(size: Int) = arrayOfNulls<Type?>(size)
                    }
                }

                override fun describeContents() = 0

                /**
                 * For example, id 5, name "a" and a null priority write 1, 5, the string, then 0.
                 * createFromParcel reads 1 then 5, then the string, then 0, giving a null
                 * priority.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {

                    if (id == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(id)
                    } // id

                    dest.writeString(name) // name

                    if (priority == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(priority)
                    } // priority

                } // writeToParcel
            } // type

            /**
             * One target entry: a time string with optional frequency and resistance values.
             */
            data class TargetData(
                @SerializedName("time") val time: String?,
                @SerializedName("frequency") val frequency: Int?,
                @SerializedName("resistance") val resistance: Int?
            ) : Parcelable {
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TargetData> {
                        override fun createFromParcel(parcel: Parcel): TargetData {
                            return TargetData(
                                time = parcel.readString(), // time
                                frequency = if (parcel.readInt() == 0) null else parcel.readInt(), // frequency
                                resistance = if (parcel.readInt() == 0) null else parcel.readInt() // resistance
                            )
                        }

                        override fun newArray(size: Int) = arrayOfNulls<TargetData?>(size)
                    }
                }

                override fun describeContents() = 0

                /**
                 * time comes first here, unlike in the other classes, and the CREATOR above reads
                 * it first to match.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {

                    dest.writeString(time) // time

                    if (frequency == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(frequency)
                    } // frequency

                    if (resistance == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(resistance)
                    } // resistance

                } // writeToParcel

            } // targetData

        } // trainingProgram

        /**
         * Serializes this program, including isLiked and the nested details, to JSON with the same
         * SerializedName keys that toGeneralTrainingProgram reads.
         */
        fun toJson(): String {
            val gson = Gson()
            return gson.toJson(this)
        }

    } // GeneralTrainingProgram

    override fun describeContents() = 0

    /**
     * status and latest each take two ints, the presence flag and then 1 or 0. So true writes 1,
     * 1, false writes 1, 0, and null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (status) 1 else 0)
        } // status

        if (latest == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (latest) 1 else 0)
        } // latest

        // version is a Float, written with writeFloat after the flag and read back with readFloat.
        if (version == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(version)
        } // version

        if (data == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            // Each program writes its full record inline, including its details, so the length of
            // the data section depends on its contents and the reader must walk it element by
            // element.
            data.forEach({ it.writeToParcel(dest, flags) })
        } // data

    } // writeToParcel

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralTrainingProgramRes> {
            // Mirrors writeToParcel, reading each flag before its value. The data list is rebuilt
            // by calling GeneralTrainingProgram.CREATOR once per counted element.
            override fun createFromParcel(parcel: Parcel): GeneralTrainingProgramRes {
                return GeneralTrainingProgramRes(
                    status = if (parcel.readInt() == 0) null else (parcel.readInt() != 0), // status
                    latest = if (parcel.readInt() == 0) null else (parcel.readInt() != 0), // latest
                    version = if (parcel.readInt() == 0) null else parcel.readFloat(), // version
                    data = if (parcel.readInt() == 0) null else mutableListOf<GeneralTrainingProgram>().apply {
                        for (i in 1..parcel.readInt()) add(
                            GeneralTrainingProgram.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    } // data
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GeneralTrainingProgramRes?>(size)
        }
    }

} // GeneralTrainingProgramRes
