package app.ui;

/**
 * The presenter GuestPasswordDialog can hold. No member of it is called anywhere in the app.
 */
public interface GuestPasswordCallback {
}
