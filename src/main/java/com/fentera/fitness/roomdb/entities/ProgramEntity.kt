/*
 * Holds a program's id, which defaults to 0, and nullable name and type strings.
 */
package com.fentera.fitness.roomdb.entities

data class ProgramEntity(
    val pId: Int=0,
    var pName: String?,
    var pType: String?,
)
