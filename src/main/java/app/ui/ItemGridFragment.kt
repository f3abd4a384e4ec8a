package app.ui

import android.view.View
import com.fentera.skandikafitness.R

/**
 * Shown when a training program's time is over: save the workout (the button) or discard it (the
 * card).
 */
class ItemGridFragment : WorkoutChoiceSheet(
    R.string.program_completed_title, R.string.program_completed_message,
    R.string.workout_save, R.string.workout_discard, null
) {
    override fun clickListener(kind: Int): View.OnClickListener = ItemClickListener2(this, kind)

    companion object {
        const val STATE_DEFAULT = 0
        const val defaultFlag = 0
    }
}
