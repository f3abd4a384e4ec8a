package app.ui;

/**
 * What TermsAndConditionsDialog reports its result to. It has no methods: the dialog's click
 * listener casts it to the implementation it expects (SignInCallback) and acts on that.
 */
public interface ResultCallback {
}
