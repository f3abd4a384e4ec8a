package g5;

import android.util.Log;

/** Outlined helpers the minifier made (no library): string concatenation and a debug log line. */
public final class t_2 {
    private t_2() {
    }

    public static String d(String prefix, int value) {
        return prefix + value;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    /** Logs message + value under tag. */
    public static void m(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
