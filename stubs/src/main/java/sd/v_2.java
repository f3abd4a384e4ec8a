package sd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in name: Kotlin's Reflection.getOrCreateKotlinClass (a), merged by the minifier with the
 * runtime checks the same files call under gd.v_2's names (c, k, l, S, R), inherited from gd.v_2.
 */
public final class v_2 extends gd.v_2 {
    private v_2() {}

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
