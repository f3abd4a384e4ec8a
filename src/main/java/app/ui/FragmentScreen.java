package app.ui;

/**
 * The screen a RemoveProfileDialog reports to (the account settings screen). It declares nothing:
 * the dialog's callbacks cast it back to the screen to log the removal.
 */
public interface FragmentScreen {
}
