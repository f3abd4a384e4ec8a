package app.dashboard

import androidx.lifecycle.withStarted
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity

/**
 * Once the activity is started, restores the saved state if a save was in progress.
 */
suspend fun ResumeStateCheck(activity: TrainingProgramActivity): Unit {
    // Suspends until the activity is started; with no save in progress the block does nothing.
    activity.lifecycle.withStarted {
        if (activity.viewModel.isSaving) {
            activity.restoreState(activity.viewModel.sessionState)
        }
    }
}
