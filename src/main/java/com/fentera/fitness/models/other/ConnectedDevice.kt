/*
 * Pairs a fixed device id with a mutable address, JSON text, names, image and optional user id.
 */
package com.fentera.fitness.models.other

data class ConnectedDevice(
    var userId: Int?,
    val deviceId: Int,
    var deviceAddress: String,
    var displayName: String?,
    var deviceJson: String,
    var deviceImage: String?,
    var modelName: String?,
)
