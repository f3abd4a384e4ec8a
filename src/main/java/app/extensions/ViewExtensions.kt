package app.extensions

import android.view.View

/** Runs action on a click, ignoring further clicks for a second after each one (com.bumptech.glide.d_2.l). */
fun View.setSafeOnClickListener(action: () -> Any?) {
    com.bumptech.glide.d_2.l(this, action)
}
