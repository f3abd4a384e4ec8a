package a5;

import java.util.Objects;

/**
 * Stand-in name: the null check the minifier leaves in front of a call it proved unreachable
 * (the caller throws right after it). Hands on to Objects.requireNonNull.
 */
public final class d_2 {
    private d_2() {}

    public static Object y(Object value) {
        return Objects.requireNonNull(value);
    }
}
