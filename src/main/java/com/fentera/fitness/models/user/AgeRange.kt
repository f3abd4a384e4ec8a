package com.fentera.fitness.models.user

/**
 * isSelected is mutable so selection can toggle without copying; either bound may be null.
 */
data class AgeRange(
    val minAge: Int? = null,
    val maxAge: Int? = null,
    var isSelected: Boolean = false
) {
    /**
     * The constructor in its default-argument form, as the edit-profile screen calls it: the mask
     * marks the arguments left at their defaults; the one defaulted there (isSelected) is passed as
     * its default, false.
     */
    constructor(minAge: Int?, maxAge: Int?, isSelected: Boolean, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else minAge, if (mask and 2 != 0) null else maxAge, if (mask and 4 != 0) false else isSelected)
}
