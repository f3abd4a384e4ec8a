package app.crashlytics;

/**
 * Stand-in name: Crashlytics' CrashlyticsNativeComponent, as the decompiled deferred proxy
 * (NativeComponentHolder) names it. The proxy implements none of the library interface's methods
 * under their names, so this declares none; nothing in the app constructs the proxy.
 */
public interface NativeComponent {
}
