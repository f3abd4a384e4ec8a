package app.deferred;

import com.google.firebase.inject.Provider;

/** Stand-in name: Firebase's inject Provider, held (get hands on). */
public final class ComponentProvider {
    public final Provider provider;

    public ComponentProvider(Provider provider) {
        this.provider = provider;
    }

    public Object get() {
        return provider.get();
    }
}
