package g5;

import app.base.ServiceProvider;
import app.base.SingletonComponentImpl;

/**
 * Makes the singleton component's providers: each is ServiceProvider for one id, cached by
 * DoubleCheck so the object is built once and shared.
 */
public final class ProviderFactory {
    private ProviderFactory() {}

    public static <T> ed.Provider<T> create(SingletonComponentImpl component, int id) {
        return cd.DoubleCheck.provider((javax.inject.Provider<T>) (javax.inject.Provider) new ServiceProvider(component, id));
    }
}
