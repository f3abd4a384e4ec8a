package app.ui

import android.view.View
import com.fentera.skandikafitness.R

/**
 * Explains the open-goal workout; its one choice closes it.
 */
class TorvaRelInfoDialog : WorkoutChoiceSheet(
    R.string.open_goal_info_title, R.string.open_goal_info_message,
    null, null, R.string.workout_ok
) {
    override fun clickListener(kind: Int): View.OnClickListener = View.OnClickListener { f0() }
}
