package com.fentera.fitness.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of Google Fit's dataSources.create. One instance is reused for every source the app
 * creates: dataStreamName and dataType.name are changed in place between the calls.
 */
data class CreateDataSourceReq(
    @Expose
    @SerializedName("application")
    val application: Application,

    @Expose
    @SerializedName("dataStreamName")
    var dataStreamName: String,

    @Expose
    @SerializedName("dataType")
    val dataType: DataType,

    // "raw" for data the app records itself.
    @Expose
    @SerializedName("type")
    val type: String
) {
    data class Application(
        @Expose
        @SerializedName("packageName")
        val packageName: String
    )

    data class DataType(
        @Expose
        @SerializedName("field")
        val field: List<Field>,

        @Expose
        @SerializedName("name")
        var name: String
    ) {
        data class Field(
            // "integer" or "floatPoint".
            @Expose
            @SerializedName("format")
            val format: String,

            @Expose
            @SerializedName("name")
            val name: String
        )
    }
}
