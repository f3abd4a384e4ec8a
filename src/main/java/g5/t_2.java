package g5;

import com.fentera.fitness.utils.LogUtils;

/**
 * R8's outlined helpers of the app's own code (string building repeated in several places): d
 * and g concatenate, m logs a prefix and a value under a tag.
 */
public final class t_2 {
    private t_2() {}

    public static String d(String prefix, int value) {
        return prefix + value;
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static void m(String prefix, String value, String tag) {
        LogUtils.log(prefix, value, tag);
    }
}
