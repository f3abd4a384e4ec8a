/*
 * Forwards to the activity's loadTrainingActivity so coroutine callers can invoke it directly.
 */
package app.dashboard

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity

suspend fun TrainingActivityLoader(activity: TrainingProgramActivity): Unit {
    activity.loadTrainingActivity()
}
