package app.display;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen checks of the body-scan (Minedex) flow. On a tablet the scan is done with a phone: the
 * app shows the scan job's QR code. On a phone the app opens the scan link itself and asks to be
 * sent back through its return URI.
 */
public final class Assertions {
    private Assertions() {
    }

    /** True for large and extra-large screens (Configuration.SCREENLAYOUT_SIZE_LARGE or more). */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
