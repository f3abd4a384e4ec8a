package app.ui;

/**
 * The callback the terms-and-conditions sheet holds (TermsAndConditionsDialog.callback). It has no
 * members of its own: the sheet's agree button reads it as the SignInCallback that names the
 * sign-in or sign-up screen to continue on.
 */
public interface ResultCallback {
}
