package cd;

/**
 * Stand-in name: Dagger's DoubleCheck, as the decompiled components cache a provider. provider
 * hands on to dagger.internal.DoubleCheck.provider and hands back its result as an ed.Provider.
 */
public final class DoubleCheck {
    private DoubleCheck() {}

    public static <T> ed.Provider<T> provider(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> cached = dagger.internal.DoubleCheck.provider(delegate);
        return cached::get;
    }
}
