/*
 * Carries optional program filter criteria and reports whether every criterion is unset.
 */
package com.fentera.fitness.models.other

data class TrainingProgramFilter(
    val programType: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val selectedTime: Int? = null,

    ) {
    /**
     * A single non-null field, even zero, makes this false.
     */
    fun isFilterClear(): Boolean {
        return (programType == null &&
                startDate == null &&
                endDate == null &&
                selectedTime == null)
    }
}
