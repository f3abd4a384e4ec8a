package rc;

import com.skydoves.balloon.Balloon;

/**
 * Stand-in name: Balloon's Balloon.Factory, which the app's balloon factories extend (they
 * override its create(Context, LifecycleOwner) under the real name).
 */
public abstract class h_2 extends Balloon.Factory {
}
