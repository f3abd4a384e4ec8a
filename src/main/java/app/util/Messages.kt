@file:JvmName("Messages")

package app.util

import android.content.Context
import app.tasks.MessageType

/** MessageUtils.showMessage with the text as receiver: "Saved".showMessage(activity, MessageType.SUCCESS) */
@JvmOverloads
fun String.showMessage(context: Context, messageType: MessageType? = MessageType.ERROR, duration: Int = 4) =
    MessageUtils.showMessage(this, context, messageType, duration)

/** The same message banner, under the name some screens call it by. */
fun String.toast(context: Context, messageType: MessageType?) = MessageUtils.showMessage(this, context, messageType)

/** MessageUtils.showMessage as a top-level call: showMessage(text, activity, MessageType.SUCCESS) */
@JvmName("showMessageOf")
@JvmOverloads
fun showMessage(errorMessage: String, context: Context, messageType: MessageType? = MessageType.ERROR, duration: Int = 4) =
    MessageUtils.showMessage(errorMessage, context, messageType, duration)
