package b2;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in name: AndroidX Navigation's NavArgsLazy (the navArgs() delegate). Holds the real one. */
public final class g_2 {
    private final NavArgsLazy lazy;

    public g_2(KClass navArgsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(navArgsClass, argumentProducer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
