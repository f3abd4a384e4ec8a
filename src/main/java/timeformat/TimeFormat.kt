package timeformat

import java.util.Locale

/**
 * This many seconds as HH:mm:ss, the form the server gives a session's time in ("01:05:09").
 */
fun Int.formatDuration(): String =
    String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
