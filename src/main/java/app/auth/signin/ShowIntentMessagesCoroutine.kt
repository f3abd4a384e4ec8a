/*
 * Waits half a second, then shows a non-blank MESSAGE_ALERT extra as an error toast and a
 * non-blank MESSAGE_SUCCESS extra as a success toast.
 */
package app.auth.signin

import android.app.Activity
import app.util.toast
import app.util.AppUtils
import app.tasks.MessageType

/**
 * Shows the alert and success messages passed in the intent, then clears them
 */
suspend fun Activity.showIntentMessagesCoroutine() {
    kotlinx.coroutines.delay(500)
    val messageAlert = this.intent.getStringExtra("MESSAGE_ALERT")
    if (!messageAlert?.trim().isNullOrBlank()) {
        messageAlert?.toast(this, MessageType.ERROR)
        // The extra is overwritten with an empty string, so a later call finds it blank and does
        // not show the message again.
        this.intent.putExtra("MESSAGE_ALERT", "")
    }
    val message = this.intent.getStringExtra("MESSAGE_SUCCESS")
    if (!message?.trim().isNullOrBlank()) {
        message?.toast(this, MessageType.SUCCESS)
        this.intent.putExtra("MESSAGE_SUCCESS", "")
    }
}
