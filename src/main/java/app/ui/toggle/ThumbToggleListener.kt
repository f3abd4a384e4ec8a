/*
 * Handles a click in one of two ways chosen by mode. For a switch, it slides the thumb to the
 * opposite end of its ConstraintLayout with an animated bounds change, swaps the thumb drawable,
 * flips the layout's selected flag and reports the new state to a callback. Otherwise it hands a
 * training item to the adapter's listener. The three constructor values are untyped, so each
 * caller must pass the types its mode casts to.
 */
package app.ui.toggle

import androidx.core.content.ContextCompat
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.fitness.adapters.DeviceListAdapter2
import app.fitness.adapters.TrainingProgramViewHolder
import com.fentera.fitness.models.other.TrainingAdapterItem
import com.fentera.skandikafitness.R

/**
 * Click listener shared by the thumb switches (modes 0 and 1) and the training list items (any other mode).
 */
class ThumbToggleListener(
    val host: Any,
    val target: Any,
    val payload: Any,
    val mode: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // A value of the wrong type for the chosen mode throws ClassCastException here, at click
        // time rather than at construction.
        when (mode) {
            0 -> {
                val parent = host as ConstraintLayout
                val moveAbleView = target as FrameLayout
                val onChange = payload as (Boolean) -> Unit
                // The clicked view serves as the lock, and a null view throws NullPointerException
                // before anything changes.
                synchronized(v!!) {
                    val transition: Transition = ChangeBounds()
                    transition.duration = parent.context.resources
                        .getInteger(R.integer.switch_animation_duration).toLong()

                    val params = moveAbleView.layoutParams as ConstraintLayout.LayoutParams
                    // 0 attaches the thumb to the parent, -1 clears the constraint
                    val drawable = if (parent.isSelected) {
                        // Selected means the thumb sits at the end, so it goes back to the start
                        // with the unchecked drawable; an unselected thumb instead moves to the
                        // end with the checked drawable, and the callback then receives true.
                        params.startToStart = 0
                        params.endToEnd = -1
                        ContextCompat.getDrawable(parent.context, R.drawable.custom_thumb_un_checked)
                    } else {
                        params.startToStart = -1
                        params.endToEnd = 0
                        ContextCompat.getDrawable(parent.context, R.drawable.custom_thumb_checked)
                    }
                    moveAbleView.background = drawable
                    // The transition must begin before the new params are assigned so that
                    // ChangeBounds records the old bounds and animates to the new ones instead of
                    // jumping.
                    TransitionManager.beginDelayedTransition(
                        (moveAbleView.parent as ViewGroup),
                        transition
                    )
                    moveAbleView.layoutParams = params
                    // Flipping after the layout change keeps the callback's argument equal to the
                    // state the thumb now shows.
                    parent.isSelected = !parent.isSelected
                    onChange(parent.isSelected)
                }
            }
            1 -> {
                val parent = host as ConstraintLayout
                val moveAbleView = target as FrameLayout
                val onChange = payload as (Boolean) -> Unit
                // Apart from this tag, written on every click, this branch matches mode 0.
                parent.tag = "FirstTimeOnly"
                synchronized(v!!) {
                    val transition: Transition = ChangeBounds()
                    transition.duration = parent.context.resources
                        .getInteger(R.integer.switch_animation_duration).toLong()

                    val params = moveAbleView.layoutParams as ConstraintLayout.LayoutParams
                    // 0 attaches the thumb to the parent, -1 clears the constraint
                    val drawable = if (parent.isSelected) {
                        params.startToStart = 0
                        params.endToEnd = -1
                        ContextCompat.getDrawable(parent.context, R.drawable.custom_thumb_un_checked)
                    } else {
                        params.startToStart = -1
                        params.endToEnd = 0
                        ContextCompat.getDrawable(parent.context, R.drawable.custom_thumb_checked)
                    }
                    moveAbleView.background = drawable
                    TransitionManager.beginDelayedTransition(
                        (moveAbleView.parent as ViewGroup),
                        transition
                    )
                    moveAbleView.layoutParams = params
                    parent.isSelected = !parent.isSelected
                    onChange(parent.isSelected)
                }
            }
            else -> {
                val holder = host as TrainingProgramViewHolder
                val adapter = target as DeviceListAdapter2
                // The adapter's listener is cast unchecked to a one-argument function, and its
                // result is discarded.
                val trainingSession = payload as TrainingAdapterItem
                // Clicks only pass through while the blocking view is hidden
                if (holder.blockingView.visibility == View.GONE) {
                    (adapter.listener as (Any?) -> Any?)(trainingSession)
                }
            }
        }
    }
}
