package app.deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Stand-in name: Firebase's Deferred.DeferredHandler (handle reaches handle(ComponentProvider)). */
public interface AvailabilityHandler extends Deferred.DeferredHandler {
    void handle(ComponentProvider provider);

    @Override
    default void handle(Provider provider) {
        handle(new ComponentProvider(provider));
    }
}
