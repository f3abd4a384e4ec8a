/*
 * Carries a list of announcement entries, each with optional nested content, across Android
 * process or component boundaries by flattening it into a Parcel and rebuilding it from one. The
 * outer type writes the entry count and then each entry, and each entry writes its nested content
 * in the same stream. Nullable numbers and flags are written with a preceding 0/1 presence marker,
 * while strings are written directly. Every reading constructor consumes values in exactly the
 * order its writeToParcel produced them, so any field change must be mirrored on both sides.
 */
package com.fentera.fitness.models.response

import android.os.Parcel
import android.os.Parcelable
import g9.c_2

data class GetAnnouncementData(
    val advertisements: List<Advertisement>
) : Parcelable {
    /**
     * Reads the count written first, then builds that many entries in sequence from the same
     * parcel; a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Advertisement.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reading constructor knows how many entries follow.
        parcel.writeInt(advertisements.size)
        for (advertisement in advertisements) {
            // List elements are non-null, so entries are written back to back with no presence
            // marker.
            advertisement.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no entry holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds a Parcelable type's factory through a static field named CREATOR, which
     * naming the companion this way supplies.
     */
    companion object CREATOR : Parcelable.Creator<GetAnnouncementData> {
        override fun createFromParcel(parcel: Parcel): GetAnnouncementData {
            return GetAnnouncementData(parcel)
        }

        override fun newArray(size: Int): Array<GetAnnouncementData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nullable Int and Boolean fields get a presence marker when parcelled; nullable strings do
     * not, since writeString and readString carry null themselves.
     */
    data class Advertisement(
        var content: Contents? = null,
        var end_date: String? = "",
        var id: Int? = 0,
        var notify: Boolean = false,
        var start_date: String? = "",
        var target_devices: String? = "",
        var notification: Int? = null,
        var seen: Boolean?= false,
        @c_2("title") var title: String?= null,
        @c_2("description") var description: String?= null,

    ) : Parcelable {
        // Nullable values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Contents.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Example: id = 42 writes 1 then 42, while a null id writes only 0, so the reader checks
         * the marker before reading a value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val content = this.content
            if (content == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                content.writeToParcel(parcel, flags)
            }
            parcel.writeString(end_date)
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            // notify is non-null, so it is a bare 1 or 0 with no marker; the constructor restores
            // it with != 0.
            parcel.writeInt(if (notify) 1 else 0)
            parcel.writeString(start_date)
            parcel.writeString(target_devices)
            val notification = this.notification
            if (notification == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(notification)
            }
            // seen has three states: null writes 0, true writes 1 then 1, and false writes 1 then
            // 0.
            val seen = this.seen
            if (seen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (seen) 1 else 0)
            }
            // title and description are written last to match the constructor's final two reads.
            parcel.writeString(title)
            parcel.writeString(description)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Advertisement> {
            override fun createFromParcel(parcel: Parcel): Advertisement {
                return Advertisement(parcel)
            }

            override fun newArray(size: Int): Array<Advertisement?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Nested content of one entry, parcelled inline inside its parent's stream rather than as
         * a separate object.
         */
        data class Contents(
            var advertisement: Int?=0,
            var description: String?="",
            var id: Int?=0,
            var image: String?="",
            var language_code: String?="",
            var message: String?="",
            var redirect_url: String?="",
            var title: String? = ""
        ) : Parcelable {
            /**
             * Only advertisement and id use presence markers; the six strings are read directly in
             * declaration order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Write order here must match the constructor's reads, or every later field in the
             * parent entry would be misread.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val advertisement = this.advertisement
                if (advertisement == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(advertisement)
                }
                parcel.writeString(description)
                val id = this.id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(image)
                parcel.writeString(language_code)
                parcel.writeString(message)
                parcel.writeString(redirect_url)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Lets the parent entry and Android rebuild Contents from a parcel.
             */
            companion object CREATOR : Parcelable.Creator<Contents> {
                override fun createFromParcel(parcel: Parcel): Contents {
                    return Contents(parcel)
                }

                override fun newArray(size: Int): Array<Contents?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
