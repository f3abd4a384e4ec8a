/*
 * Holds a start and an end value as Long numbers for a chosen range.
 */
package com.fentera.fitness.models.other

data class DateRangeSelection(val startDate: Long, val endDate: Long)
