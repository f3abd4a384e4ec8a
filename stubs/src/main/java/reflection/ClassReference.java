package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in name: Kotlin's Reflection.getOrCreateKotlinClass. */
public final class ClassReference {
    private ClassReference() {}

    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
