/*
 * Declares a callback that receives the clicked view; RememberMeClickListener forwards dialog
 * clicks to it.
 */
package app.ui;

import android.view.View;

public interface OnRememberMeListener {
    void onItemClicked(View view);
}
