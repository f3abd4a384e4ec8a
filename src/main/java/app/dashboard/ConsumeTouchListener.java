/*
 * Touch listener that returns true for every action value, so each touch event is reported as
 * consumed and never reaches the view's own touch handling.
 */
package app.dashboard;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int action;

    public ConsumeTouchListener(int action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.action) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
