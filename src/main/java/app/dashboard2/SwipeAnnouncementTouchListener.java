/*
 * Lets the user stretch the announcement view by dragging. A press records the finger's raw X in
 * the shared FloatRef, each move sets the width from the drag distance, and release restores the
 * base width and clicks the activity's content view. Every event is consumed, and any other action
 * code changes nothing.
 */
package app.dashboard2;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;

import app.databinding.VariantBinding;

public final class SwipeAnnouncementTouchListener implements View.OnTouchListener {
    public final kotlin.jvm.internal.Ref.FloatRef dragState;
    public final HomeActivity activity;
    public SwipeAnnouncementTouchListener(kotlin.jvm.internal.Ref.FloatRef dragState, HomeActivity homeActivity) {
        this.dragState = dragState;
        this.activity = homeActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int classInit = HomeActivity.CLASS_INIT;
        kotlin.jvm.internal.Ref.FloatRef originalX = this.dragState;
        gd.v_2.l("$originalX", originalX);
        HomeActivity homeActivity = this.activity;
        gd.v_2.l("this$0", homeActivity);
        // 0 = down, 1 = up, 2 = move
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // The width is the absolute value of (start minus current) plus the base
                    // width. With a base of 100 px and a press at 500, a move to 440 gives 160, a
                    // move to 600 gives 0 and a move to 700 gives 100.
                    homeActivity.setAnnouncementSwipeWidth(Math.abs((int) (originalX.element - event.getRawX()) + ((int) homeActivity.getResources().getDimension(R.dimen.swipe_announcement_view))));
                }
            } else {
                homeActivity.setAnnouncementSwipeWidth((int) homeActivity.getResources().getDimension(R.dimen.swipe_announcement_view));
                VariantBinding binding = homeActivity.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.contentView).performClick();
                    return true;
                }
                gd.v_2.S("binding");
                throw null;
            }
        } else {
            originalX.element = event.getRawX();
        }
        return true;
    }
}
