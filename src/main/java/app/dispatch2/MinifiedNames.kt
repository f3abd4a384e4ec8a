package app.dispatch2

import androidx.recyclerview.widget.RecyclerView

// RecyclerView members under the minified names the decompiled runnables of this package call.

/** RecyclerView.scrollToPosition */
internal fun RecyclerView.l0(position: Int) = scrollToPosition(position)

/** RecyclerView.Adapter.getItemCount */
internal fun RecyclerView.Adapter<*>.a(): Int = itemCount
