package balloons;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

/** Stand-in name: Balloon's fragment lazy; the same as delegates.LazyDelegate. */
public final class FactoryLazy extends delegates.LazyDelegate {
    public FactoryLazy(Fragment fragment, KClass factory) {
        super(fragment, factory);
    }
}
