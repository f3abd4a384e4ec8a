package app.events;

import androidx.fragment.app.Fragment;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.internals.FragmentBalloonLazy;

import kotlin.Lazy;
import kotlin.reflect.KClass;

/**
 * A class the minifier merged under this name; as the profile screen builds it (fragment, factory
 * class) it is Balloon's fragment lazy (balloon&lt;Factory&gt;()): the factory's balloon, made on first
 * use with the fragment as its lifecycle owner. Hands on to FragmentBalloonLazy.
 */
public final class DeviceDisconnectEvent implements Lazy<Balloon> {
    private final FragmentBalloonLazy<?> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DeviceDisconnectEvent(Fragment fragment, KClass factory) {
        this.delegate = new FragmentBalloonLazy(fragment, factory);
    }

    @Override
    public Balloon getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
