package app.ui;

import android.view.View;

/**
 * Callback for a click, receiving the view that was clicked.
 */
public interface ItemClickListener {
    void onItemClick(View view);
}
