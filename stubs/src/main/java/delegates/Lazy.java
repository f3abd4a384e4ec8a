package delegates;

import com.skydoves.balloon.Balloon;

/**
 * Stand-in name: kotlin.Lazy, as the decompile holds a fragment's lazily built Balloon in it
 * (its value read as a Balloon). A sub-interface, so the value is still a kotlin.Lazy.
 */
public interface Lazy extends kotlin.Lazy<Balloon> {
}
