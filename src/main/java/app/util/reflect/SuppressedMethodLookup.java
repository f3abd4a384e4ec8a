/*
 * Finds, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable, using a linear reflective scan. The first match is kept, and the field is null
 * when none exists.
 */
package app.util.reflect;

import gd.v_2;

import java.lang.reflect.Method;

public abstract class SuppressedMethodLookup {
    /**
     * Null means no matching method was found, so callers must check for null before invoking it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        v_2.i(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            Method it = methods[i];
            boolean matches = false;
            if (v_2.c(it.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = it.getParameterTypes();
                v_2.k("getParameterTypes(...)", parameterTypes);
                // Only single-parameter overloads are tested, and that parameter must be exactly
                // Throwable.
                if (parameterTypes.length == 1) {
                    matches = v_2.c(parameterTypes[0], Throwable.class);
                }
            }
            if (matches) {
                method = it;
                break;
            }
            i++;
        }
        addSuppressedMethod = method;
        // Looks up getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        int i2 = 0;
        while (i2 < length2 && !v_2.c(methods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
