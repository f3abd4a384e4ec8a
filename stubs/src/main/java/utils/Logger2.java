package utils;

import com.airbnb.lottie.utils.Logger;

/** Stand-in name: Lottie's Logger, as a decompiled Lottie result callback calls it. */
public final class Logger2 {
    private Logger2() {}

    public static void warning(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
