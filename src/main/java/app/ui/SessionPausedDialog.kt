package app.ui

import com.fentera.skandikafitness.R

/**
 * Shown when an open-goal workout pauses: resume it (the text) or end and save it (the button).
 */
class SessionPausedDialog : WorkoutChoiceSheet(
    R.string.workout_paused_title, R.string.workout_paused_message,
    R.string.workout_end_and_save, null, R.string.workout_resume
)
