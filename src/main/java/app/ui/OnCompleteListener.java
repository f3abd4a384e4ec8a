/*
 * Declares a single no-argument callback, onCompleted, that returns nothing.
 */
package app.ui;

public interface OnCompleteListener {
    void onCompleted();
}
