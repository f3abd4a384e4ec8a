// Stand-in names: Balloon members under the minified names ClickDispatcher's kinds 13 and 14 (the
// library's own click listeners, merged by the minifier into the app's) call. `x_3` is the
// balloon's builder, which Balloon keeps private (no public API): read reflectively from the
// served 1.6.12; `M` is the builder's dismissWhenClicked; `h()` is dismiss().
package app.listeners

import com.skydoves.balloon.Balloon

val Balloon.x_3: Balloon.Builder
    get() = Balloon::class.java.getDeclaredField("builder")
        .apply { isAccessible = true }
        .get(this) as Balloon.Builder

val Balloon.Builder.M: Boolean
    get() = dismissWhenClicked

fun Balloon.h() = dismiss()
