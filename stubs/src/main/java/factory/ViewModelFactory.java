package factory;

/**
 * Stand-in name: an unidentified library class, the value of an `initializer { ... }` lambda the
 * minifier merged into app.support.NavigationLambda as kind 15, which the app never builds. No
 * member of it is visible, so it holds nothing.
 */
public final class ViewModelFactory {
}
