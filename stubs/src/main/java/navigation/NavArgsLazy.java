package navigation;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in name: AndroidX Navigation's NavArgsLazy (what {@code by navArgs()} builds): the
 * fragment's Args, read from the bundle the producer gives, on first use.
 */
public final class NavArgsLazy implements Lazy<Object> {
    private final androidx.navigation.NavArgsLazy<?> lazy;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public NavArgsLazy(KClass navArgsClass, Function0 argumentProducer) {
        this.lazy = new androidx.navigation.NavArgsLazy(navArgsClass, argumentProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
