package tc;

import androidx.fragment.app.Fragment;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.internals.FragmentBalloonLazy;

import kotlin.Lazy;
import kotlin.reflect.KClass;

/** Stand-in name: Balloon's FragmentBalloonLazy (what `by balloon<Factory>()` builds in a fragment). */
public final class b_2 implements Lazy<Balloon> {
    private final FragmentBalloonLazy lazy;

    public b_2(Fragment fragment, KClass factory) {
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
