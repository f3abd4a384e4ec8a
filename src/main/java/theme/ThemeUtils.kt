package theme

import android.content.Context
import android.content.res.Configuration

/** The app's night-mode check. */
object ThemeUtils {
    /** True when the context's current configuration is in night mode. */
    fun isNightModeEnabled(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
