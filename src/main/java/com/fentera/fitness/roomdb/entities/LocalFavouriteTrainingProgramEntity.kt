package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id 0 lets Room assign one; no uniqueness is declared, so the same pair can repeat.
 */
@Entity(tableName = "local_fav_training_program")
data class LocalFavouriteTrainingProgramEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    var programId: Int?,
    var userProfileId: Int?
)
