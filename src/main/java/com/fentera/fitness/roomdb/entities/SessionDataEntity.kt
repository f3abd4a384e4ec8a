/*
 * Holds one sample of readings for a session, keyed by its own id and a session id; every field
 * has a default, so it can be built with no arguments.
 */
package com.fentera.fitness.roomdb.entities

data class SessionDataEntity(
    var sessionDataId: Int = 0,
    var sessionId: Int = 0,
    var date: String? = null,
    var second: Int?=null,
    var distance: Float?=null,
    var speed: Float?=null,
    var power: Int?=null,
    var rpm: Int?=null,
    var bpm: Int?=null,
    var kcal: Int?=null
)
