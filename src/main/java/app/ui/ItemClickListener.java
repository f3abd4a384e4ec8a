package app.ui;

import android.view.View;

/**
 * Receives the clicked view; CommonBottomSheet stores one through configure.
 */
public interface ItemClickListener {
    void onItemClick(View view);
}
