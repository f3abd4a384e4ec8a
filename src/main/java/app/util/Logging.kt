@file:JvmName("Logging")

package app.util

import android.util.Log

/** The app's debug log: the message under the tag. */
fun assertTagMessage(tag: String, message: String) {
    Log.d(tag, message)
}

/** assertTagMessage with the tag as receiver: "TAG".assertTagMessage("Call") */
@JvmName("assertTagMessageOf")
fun String.assertTagMessage(message: String) = assertTagMessage(this, message)
