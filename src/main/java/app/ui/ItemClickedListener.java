/*
 * Callback receiving the clicked view, invoked from ItemClickHandler for DialogConfirmWorkout.
 */
package app.ui;

import android.view.View;

public interface ItemClickedListener {
    void onItemClicked(View view);
}
