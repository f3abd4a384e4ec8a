package reflect;

import kotlin.reflect.KClass;

/** Stand-in name: Kotlin's Reflection.getOrCreateKotlinClass. */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
