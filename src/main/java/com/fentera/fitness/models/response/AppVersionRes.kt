/*
 * Wraps a version-check response: a status flag plus nested data holding the latest version string
 * per platform and the training program version.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class AppVersionRes(@SerializedName("status") val status: Boolean, @SerializedName("data") val data: AppVersionResData) {
    data class AppVersionResData(
        @SerializedName("training_program_version") val trainingProgramVersion: String,
        @SerializedName("ios_latest_version") val iosLatestVersion: String,
        @SerializedName("android_latest_version") val androidLatestVersion: String
    )
}
