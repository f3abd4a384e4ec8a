@file:JvmName("Logging")

package app.util

import android.util.Log
import app.tasks.LocaleManager
import java.io.File

/** The app's debug log: the message under the tag, also appended to the log file More's "Report logs" shares. */
@Synchronized
fun assertTagMessage(tag: String, message: String) {
    Log.d(tag, message)
    val context = LocaleManager.appContext ?: return
    runCatching { File(context.filesDir, "fentera_log.txt").appendText("$tag: $message\n") }
}

/** assertTagMessage with the tag as receiver: "TAG".assertTagMessage("Call") */
@JvmName("assertTagMessageOf")
fun String.assertTagMessage(message: String) = assertTagMessage(this, message)
