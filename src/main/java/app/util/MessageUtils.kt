package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.util.getColumnIndex as cursorColumnIndex
import androidx.room.util.getColumnIndexOrThrow as cursorColumnIndexOrThrow
import androidx.viewbinding.ViewBindings
import app.navigation.NavigationController
import app.tasks.MessageType
import com.fentera.skandikafitness.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.Preconditions
import java.util.Locale

/**
 * The helpers many screens share: the message banner, number formatting, and the library calls the
 * minifier merged in under this name (the view bindings' view lookups, Room's cursor columns, the
 * fragment's NavController, Hilt's precondition checks).
 */
object MessageUtils {

    // --- the message banner

    /**
     * Shows the message over the activity for duration seconds, green for SUCCESS and red for
     * ERROR (the default). The context is the activity or a context wrapping it (a fragment's).
     */
    @JvmStatic
    @JvmOverloads
    fun showMessage(
        errorMessage: String,
        context: Context,
        messageType: MessageType? = MessageType.ERROR,
        duration: Int = 4
    ) {
        var activity: Context = context
        while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
        val content = (activity as Activity).findViewById<View>(android.R.id.content)
        val color = if (messageType == MessageType.SUCCESS) R.color.message_success else R.color.message_error
        Snackbar.make(content, errorMessage, duration * 1000)
            .setBackgroundTint(ContextCompat.getColor(context, color))
            .setTextColor(ContextCompat.getColor(context, R.color.message_text))
            .show()
    }

    /** showMessage, under the name of its default-arguments form */
    @JvmStatic
    @JvmName("showMessage\$default")
    fun showMessageDefault(errorMessage: String, context: Context, messageType: MessageType?, duration: Int) =
        showMessage(errorMessage, context, messageType, duration)

    /** showMessage, under a second name */
    @JvmStatic
    fun show(errorMessage: String, context: Context, messageType: MessageType?) =
        showMessage(errorMessage, context, messageType)

    /** showMessage, under its minified name */
    @JvmStatic
    fun R(errorMessage: String, context: Context, messageType: MessageType?, duration: Int) =
        showMessage(errorMessage, context, messageType, duration)

    /** showMessage, as the device screens call it (with the fragment's activity, if it has one) */
    @JvmStatic
    @JvmOverloads
    fun showToast(message: String, context: Context?, type: MessageType? = MessageType.ERROR) {
        if (context != null) showMessage(message, context, type)
    }

    // --- numbers with two decimals ("1.50"; a dot in every locale, as they are also sent)

    @JvmStatic
    fun formatDecimal(value: Float): String = String.format(Locale.US, "%.2f", value)

    @JvmStatic
    fun formatFloat(value: Float): String = formatDecimal(value)

    @JvmStatic
    fun formatTwoDecimals(value: Float): String = formatDecimal(value)

    /** Minutes and seconds as minutes.ss ("2.30" for 2 min 30 s). */
    @JvmStatic
    fun formatMinutes(value: Float): String = formatDecimal(value)

    @JvmStatic
    fun formatDouble(value: Double): String = String.format(Locale.US, "%.2f", value)

    // --- the fragment's NavController (NavHostFragment.findNavController)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavigationController =
        NavigationController(NavHostFragment.findNavController(fragment))

    @JvmStatic
    fun getNavController(fragment: Fragment): NavigationController = findNavController(fragment)

    // --- the view bindings' lookups (ViewBindings.findChildViewById)

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findRequiredView(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findOptionalView(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun t(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    // --- Room's CursorUtil

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursorColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = cursorColumnIndex(cursor, name)

    // --- Hilt's Preconditions

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun checkCondition(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun check(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) = Preconditions.checkArgument(expression, message)

    @JvmStatic
    fun <T> checkNotNull(reference: T): T = Preconditions.checkNotNull(reference)
}
