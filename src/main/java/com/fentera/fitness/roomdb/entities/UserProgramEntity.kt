/*
 * Defines the Room table of programs assigned to users, which session rows point to by
 * user_program_id.
 */
package com.fentera.fitness.roomdb.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on user_id supports queries that fetch all program rows for one user.
 */
@Entity(tableName = "user_program", indices = [Index("user_id")])
data class UserProgramEntity(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "user_program_id")
        val userProgramId: Int = 0,
        @ColumnInfo(name = "p_id") var pId: Int,
        @ColumnInfo(name = "user_id") var userId: Int,
        @ColumnInfo(name = "program_name")
        var programName: String? = null
)
