package app.tasks

import app.util.AppUtils
import com.fentera.fitness.utils.LoadingView
import com.fentera.skandikafitness.R

class LoadingDotsAnimator constructor(
    private val view: LoadingView,
    private val builder: StringBuilder,
    private val text: String
) {

    suspend fun animate() {
        try {
            // This loops until the coroutine is cancelled. Cancellation is caught below, so
            // animate returns normally.
            repeat(Int.MAX_VALUE) {
                view.resources.getInteger(R.integer.loading_dot_anim_duration).toLong().run {
                    kotlinx.coroutines.delay(this)
                }

                // Grow the dots until five characters, then start over
                builder.let {
                    // Length counts the whole text, not dots. With text ".", the builder goes "."
                    // to ". ." to ". . .", then resets.
                    if (it.length < 5) {
                        it.append(" $text")
                    } else {
                        it.setLength(0)
                        it.append(text)
                    }

                    view.binding?.loadingText?.text = it
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
