/*
 * Declares a callback that receives the clicked view; OptionClickListener forwards dialog clicks
 * through it.
 */
package app.ui;

import android.view.View;

public interface OnMessageActionListener {
    void onItemClicked(View view);
}
