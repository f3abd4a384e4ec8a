package app.ui

import app.util.AppUtils
import com.fentera.skandikafitness.R

suspend fun LoadingDotsCoroutine(
    fragment: ProgressDialogFragment,
    builder: StringBuilder,
    statusText: String
) {
    // Runs until the coroutine stops or Int.MAX_VALUE ticks pass; the tick length is reread from
    // resources every time.
    for (count in 0 until Int.MAX_VALUE) {
        val delay = fragment.resources.getInteger(R.integer.loading_dot_anim_duration).toLong()
        kotlinx.coroutines.delay(delay)

        // Appends " statusText" until the text is 5 characters or longer, then restarts from the
        // bare text.
        if (builder.length < 5) {
            builder.append(" $statusText")
        } else {
            builder.setLength(0)
            builder.append(statusText)
        }

        (fragment.binding?.listView as android.widget.TextView?)?.text = builder
    }
}

/**
 * The form ProgressDialogFragment launches: a coroutine body that runs the dots animation above
 * for the dialog. The continuation argument is the decompile's shape of a coroutine body and is
 * not used.
 */
class LoadingDotsCoroutine(
    private val fragment: ProgressDialogFragment,
    private val builder: StringBuilder,
    private val statusText: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        LoadingDotsCoroutine(fragment, builder, statusText)
}
