package tc;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

/** Stand-in name: Balloon's FragmentBalloonLazy (what `by balloon<Factory>()` builds in a fragment); the same as delegates.LazyDelegate. */
public final class b_2 extends delegates.LazyDelegate {
    public b_2(Fragment fragment, KClass factory) {
        super(fragment, factory);
    }
}
