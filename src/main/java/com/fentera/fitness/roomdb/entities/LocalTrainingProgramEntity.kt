/*
 * Stores a training program as a nullable JSON string with its type id, type name and priority.
 */
package com.fentera.fitness.roomdb.entities

data class LocalTrainingProgramEntity(
    val programId: Int,
    var programJson: String?,
    var programTypeId: Int?,
    var programTypeName: String?,
    var priority: Int?,
) {
    /**
     * Pairs a required type id with its name.
     */
    data class TrainingProgramType(
        val typeId: Int,
        val typeName: String,
    )
}
