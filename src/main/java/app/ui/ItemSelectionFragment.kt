package app.ui

import com.fentera.skandikafitness.R

/**
 * Shown when a training-program workout pauses: resume it (the text) or end and save it (the
 * button).
 */
class ItemSelectionFragment : WorkoutChoiceSheet(
    R.string.workout_paused_title, R.string.workout_paused_message,
    R.string.workout_end_and_save, null, R.string.workout_resume
) {
    companion object {
        const val defaultFlag = 0
    }
}
