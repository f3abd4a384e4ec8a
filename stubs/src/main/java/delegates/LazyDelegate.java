package delegates;

import androidx.fragment.app.Fragment;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.internals.FragmentBalloonLazy;

import kotlin.reflect.KClass;

/**
 * Stand-in name: Balloon's fragment lazy (what {@code Fragment.balloon<Factory>()} builds): the
 * Balloon made by the given Balloon.Factory class, on first use.
 */
public class LazyDelegate implements delegates.Lazy {
    private final FragmentBalloonLazy<?> lazy;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public LazyDelegate(Fragment fragment, KClass factory) {
        this.lazy = new FragmentBalloonLazy(fragment, factory);
    }

    @Override
    public Balloon getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
