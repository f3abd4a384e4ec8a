package app.inject;

/**
 * The provider type of the view-model component's switching providers (app.base.SwitchingProvider):
 * a javax.inject Provider, so Hilt's view-model factory can take them from the provider map.
 */
public interface InstanceProvider<T> extends ed.Provider<T> {
}
