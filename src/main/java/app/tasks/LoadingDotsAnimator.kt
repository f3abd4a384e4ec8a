package app.tasks

import com.fentera.fitness.utils.LoadingView
import com.fentera.skandikafitness.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The loading view's dots, as the progress dialog animates its own (app.ui.LoadingDotsCoroutine):
 * every tick appends " dot" until the text is 5 characters or longer, then starts again from the
 * bare dot. Runs in the view's scope until that is cancelled. The trailing Continuation is the
 * decompile's; it is not used.
 */
class LoadingDotsAnimator(
    private val view: LoadingView,
    private val builder: StringBuilder,
    private val dot: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(view.resources.getInteger(R.integer.loading_dot_anim_duration).toLong())
            if (builder.length < 5) {
                builder.append(" $dot")
            } else {
                builder.setLength(0)
                builder.append(dot)
            }
            view.binding.loadingText.text = builder
        }
    }
}
