package com.fentera.fitness.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Google Fit's dataset:aggregate answer when bucketed by session: one bucket per session. Times
 * come as strings of epoch milliseconds. The session and the dataset list of a bucket are also
 * stored as JSON in Room and read back from there.
 */
data class ReadDataWithSessionRes(
    @Expose
    @SerializedName("bucket")
    val bucket: List<Bucket>?
) {
    /** The local profile the sessions were read for (not sent or received). */
    @Transient
    var profile_id: Int? = null

    data class Bucket(
        @Expose
        @SerializedName("startTimeMillis")
        val startTimeMillis: String,

        @Expose
        @SerializedName("endTimeMillis")
        val endTimeMillis: String,

        @Expose
        @SerializedName("session")
        val session: Session,

        @Expose
        @SerializedName("dataset")
        val dataset: List<Dataset>
    ) {
        data class Session(
            @Expose
            @SerializedName("id")
            val id: String,

            // Sessions written by other apps may have no name; the app then sets one for their
            // activity type.
            @Expose
            @SerializedName("name")
            var name: String?,

            @Expose
            @SerializedName("activityType")
            val activityType: Int,

            @Expose
            @SerializedName("application")
            val application: Application
        ) {
            data class Application(
                @Expose
                @SerializedName("packageName")
                val packageName: String?
            )
        }

        data class Dataset(
            @Expose
            @SerializedName("point")
            val point: List<Point>
        ) {
            data class Point(
                @Expose
                @SerializedName("dataTypeName")
                val dataTypeName: String,

                @Expose
                @SerializedName("value")
                val value: List<Value>
            ) {
                data class Value(
                    @Expose
                    @SerializedName("fpVal")
                    val fpVal: Double
                )
            }
        }
    }
}
