/*
 * Holds a profile id, a changeable logged-in flag and a fixed key.
 */
package com.fentera.fitness.roomdb.entities

data class MainUserProfile (
    val id: Int,
    var isLoggedIn: Boolean,
    val key: String
)
