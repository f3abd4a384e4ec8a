/*
 * Declares a callback that receives the clicked view; SelectionClickListener uses it for dialog
 * clicks.
 */
package app.ui;

import android.view.View;

public interface OnSelectionListener {
    void onItemClicked(View view);
}
