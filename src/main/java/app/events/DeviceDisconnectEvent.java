package app.events;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

/**
 * A class the minifier merged under this name; as the profile screen builds it (fragment, factory
 * class) it is Balloon's fragment lazy (balloon&lt;Factory&gt;()): the same as delegates.LazyDelegate.
 */
public final class DeviceDisconnectEvent extends delegates.LazyDelegate {
    public DeviceDisconnectEvent(Fragment fragment, KClass factory) {
        super(fragment, factory);
    }
}
