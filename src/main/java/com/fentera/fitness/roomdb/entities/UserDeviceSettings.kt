/*
 * Stores one device control setting per row, keyed by device address and control id, with its
 * value kept as text.
 */
package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_device_settings")
data class UserDeviceSettings(
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0,
        var userID: String = "",
        val deviceAddress: String,
        val controlID: String,
        val value: String,
        val extraData: String
) {
    /**
     * Parses the text as a base-10 Int, so "12" gives 12, while "1.5" or "" give null.
     */
    val intValue: Int?
        get() = value.toIntOrNull()
}
