/*
 * Groups optional girth measurements for arms, head, legs and torso.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class Girths(
    @c_2("arms")
    val arms: Arms?,
    @c_2("head")
    val head: Head?,
    @c_2("legs")
    val legs: Legs?,
    @c_2("torso")
    val torso: Torso?
)
