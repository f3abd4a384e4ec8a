package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in name: AndroidX ViewDragHelper.Callback, three of whose methods the decompile overrides
 * without their unused last arguments (dx, dy). The full methods hand on to these shorter forms,
 * which by default hand back to ViewDragHelper.Callback.
 */
public abstract class CoroutineUtils extends ViewDragHelper.Callback {
    /** onViewPositionChanged without dx, dy */
    public void onViewPositionChanged(View changedView, int left, int top) {
        super.onViewPositionChanged(changedView, left, top, 0, 0);
    }

    /** clampViewPositionHorizontal without dx */
    public int clampViewPositionHorizontal(View child, int left) {
        return super.clampViewPositionHorizontal(child, left, 0);
    }

    /** clampViewPositionVertical without dy */
    public int clampViewPositionVertical(View child, int top) {
        return super.clampViewPositionVertical(child, top, 0);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }
}
