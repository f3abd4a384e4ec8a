package com.fentera.fitness.utils;

import app.util.Logging;

/** The app's debug log under the call shapes its screens use; each goes to Logging.assertTagMessage. */
public final class LogUtils {
    private LogUtils() {}

    public static void log(String tag, String message) {
        Logging.assertTagMessage(tag, message);
    }

    public static void debug(String tag, String message) {
        Logging.assertTagMessage(tag, message);
    }

    /** Logs prefix + value under the tag. */
    public static void log(String prefix, String value, String tag) {
        Logging.assertTagMessage(tag, prefix + value);
    }

    /** Logs prefix + value under the tag. */
    public static void logValue(String prefix, String value, String tag) {
        Logging.assertTagMessage(tag, prefix + value);
    }
}
