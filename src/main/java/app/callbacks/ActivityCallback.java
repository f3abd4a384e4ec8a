package app.callbacks;

/**
 * The interface of app.height.ActivityHolder, a holder of the body-measurements screen. Nothing in
 * the code calls a member of it, so it declares none.
 */
public interface ActivityCallback {
}
