/*
 * Pairs a program id with a user profile id and a nullable status flag.
 */
package com.fentera.fitness.roomdb.entities

data class LocalModifiedTrainingProgramEntity(
    val id: Int=0,
    var programId: Int?,
    var userProfileId: Int?,
    var latestStatus: Boolean?,
)
