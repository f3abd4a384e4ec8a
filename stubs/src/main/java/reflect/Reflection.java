package reflect;

import kotlin.reflect.KClass;

/**
 * Stand-in name: Kotlin's kotlin.jvm.internal.Reflection. INSTANCE is only read (and dropped) where
 * the minifier left a class-initialisation check.
 */
public final class Reflection {
    public static final Reflection INSTANCE = new Reflection();

    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
