package com.fentera.fitness.models.other

/**
 * Every column is a nullable String that defaults to null, so a blank instance is valid.
 */
data class SessionDataCSV(
    var date: String? = null,
    var second: String? = null,
    var distance: String? = null,
    var speed: String? = null,
    var power: String? = null,
    var rpm: String? = null,
    var bpm: String? = null,
) : Comparable<SessionDataCSV> {
    /** Rows sort by their second, as a number; a row without a readable second comes first. */
    override fun compareTo(other: SessionDataCSV): Int =
        compareValues(second?.toDoubleOrNull(), other.second?.toDoubleOrNull())
}
