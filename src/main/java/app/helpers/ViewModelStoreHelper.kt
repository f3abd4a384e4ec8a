package app.helpers

import android.content.Context
import android.graphics.drawable.Drawable

/** The app's image helpers, under the name the Kotlin adapters call them. */
object ViewModelStoreHelper {
    /** The placeholder Glide shows while a list image loads (the merged helper c_2.h). */
    @JvmStatic
    fun placeholderFor(context: Context): Drawable =
        androidx.camera.extensions.internal.sessionprocessor.c_2.h(context)
}
