package utils

import android.app.Activity
import android.widget.Toast
import common.ToastType

/** Short toasts for the device screens; without a type the message is an error. */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(message: String?, activity: Activity?, type: ToastType = ToastType.ERROR) {
        if (activity == null || message.isNullOrEmpty()) return
        Toast.makeText(activity, message, if (type == ToastType.SUCCESS) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
