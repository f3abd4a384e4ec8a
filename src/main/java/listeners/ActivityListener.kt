package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The app's merged listener, picked by [kind]. Kind 8: the end of TordeNixActivity's in-app review
 * flow (TaskCallback adds it on the main thread). The flow reports no outcome (Play never says
 * whether a review was left) and MultiCallback(0) already records that the dialog was shown, so
 * the report screen stays as it is.
 */
class ActivityListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
    }
}
