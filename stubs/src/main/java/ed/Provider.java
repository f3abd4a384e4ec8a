package ed;

/**
 * Stand-in name: javax.inject's Provider, as the decompiled Hilt components type their providers.
 * A plain sub-interface: get keeps its name.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
