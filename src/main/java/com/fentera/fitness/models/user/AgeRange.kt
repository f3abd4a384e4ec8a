package com.fentera.fitness.models.user

/**
 * isSelected is mutable so selection can toggle without copying; either bound may be null.
 */
data class AgeRange(
    val minAge: Int? = null,
    val maxAge: Int? = null,
    var isSelected: Boolean = false
)
