/*
 * Holds a training session's summary in nullable mutable fields: an integer session id plus text
 * values for calories, distance, time, program and device.
 */
package com.fentera.fitness.models.other

data class TrainingAdapterItem(
    var sessionId: Int? = null,
    var avgCalories: String? = null,
    var totalDistance: String? = null,
    var trainingTime: String? = null,
    var trainingDate: String? = null,
    //Training Duration
    var trainingDuration: String? = null,
    //ProgramName Type
    var programName: String? = null,
    //Device Type
    var deviceType: String? = null,
    var image: String? = null,
    var type: String? = null,
)
