package app.ui;

import android.view.View;

/**
 * Callback for a click, receiving the view that was clicked.
 * Receives the clicked view; CommonBottomSheet stores one through configure.
 */
public interface ItemClickListener {
    void onItemClick(View view);
}
