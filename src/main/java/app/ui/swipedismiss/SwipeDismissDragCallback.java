/*
 * Drag callback for a SwipeDismissBehavior: only one pointer captures the view at a time, and the
 * view moves sideways only. originalLeft, recorded at capture, is the reference for clamping,
 * fading and the settle target. On release, fling velocity or drag distance decides whether the
 * view slides off by its full width or returns to its start. When the settle call reports more
 * movement to come, a ControllerTask is posted for the next animation frame.
 */
package app.ui.swipedismiss;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import animation.ViewAnimator;
import animation.ViewLayoutDirection;
import animation.ViewTags;

import app.dispatch.ControllerTask;

import drag.CoroutineUtils;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends CoroutineUtils {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer holds the view; it is reset on each release.
     */
    public int activePointerId = -1;
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        activePointerId = pointerId;
        originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = swipeBehavior;
            behavior.c = true;
            // Stops the parent from intercepting the rest of this gesture, so the drag is not
            // taken over by a scrolling parent.
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        swipeBehavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior behavior = swipeBehavior;
        float alphaStart = width * behavior.f;
        float alphaEnd = view.getWidth() * behavior.g;
        float distance = Math.abs(left - originalLeft);
        // Alpha is 1 up to alphaStart, 0 from alphaEnd onward, and linear in between. Example: if
        // the two thresholds are 20 and 120 and the view has moved 70, alpha is 1 - 50/100 = 0.5.
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss;
        activePointerId = -1;
        int width = view.getWidth();
        boolean shouldDismiss = true;
        SwipeDismissBehavior behavior = swipeBehavior;
        // With a fling, direction 2 accepts either way. Direction 0 needs positive velocity in LTR
        // and negative in RTL, and direction 1 the reverse. Any other value never dismisses.
        if (xVelocity != 0.0f) {
            WeakHashMap tags = ViewTags.tags;
            int layoutDir = ViewLayoutDirection.getLayoutDirection(view);
            boolean isRtl = layoutDir == 1;
            int direction = behavior.d;
            if (direction != 2) {
                if (direction == 0) {
                    if (isRtl) {
                        if (xVelocity >= 0.0f) {
                            shouldDismiss = false;
                        }
                    } else if (xVelocity <= 0.0f) {
                        shouldDismiss = false;
                    }
                } else if (direction != 1) {
                    shouldDismiss = false;
                } else if (isRtl) {
                    if (xVelocity <= 0.0f) {
                        shouldDismiss = false;
                    }
                } else if (xVelocity >= 0.0f) {
                    shouldDismiss = false;
                }
            }
            dismiss = shouldDismiss;
        } else {
            // Without a fling, the rounded product of width and the behavior's factor is the
            // threshold. Example: width 300 and a product of 150; a drag of -160 dismisses.
            int distance = view.getLeft() - originalLeft;
            int threshold = Math.round(view.getWidth() * behavior.e);
            dismiss = Math.abs(distance) >= threshold;
        }
        if (dismiss) {
            // The view slides a full width to the right unless the fling goes left or the view
            // already sits left of its start. Example: with originalLeft 0 and width 300, the
            // target is 300 or -300.
            boolean isLeft = xVelocity < 0.0f;
            if (!isLeft && view.getLeft() >= originalLeft) {
                targetLeft = originalLeft + width;
            } else {
                targetLeft = originalLeft - width;
            }
        } else {
            targetLeft = originalLeft;
            shouldDismiss = false;
        }
        // shouldDismiss is true here whenever dismiss is, including a dismiss by distance alone.
        // The task is posted only while the settle call reports movement still to come.
        boolean settling = behavior.a.settleCapturedViewAt(targetLeft, view.getTop());
        if (settling) {
            ControllerTask task = new ControllerTask(behavior, view, shouldDismiss);
            WeakHashMap tags = ViewTags.tags;
            ViewAnimator.postOnAnimation(view, task);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // A new pointer can capture only when none holds the view, or when it is the same pointer,
        // and the behavior's own check on the view passes.
        return (activePointerId == -1 || activePointerId == pointerId) && swipeBehavior.r(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        WeakHashMap tags = ViewTags.tags;
        int layoutDir = ViewLayoutDirection.getLayoutDirection(view);
        boolean isRtl = layoutDir == 1;
        int direction = swipeBehavior.d;
        int minLeft;
        int maxLeft;
        // Example: with originalLeft 0 and width 300, direction 0 in LTR allows [0, 300] and in
        // RTL [-300, 0]. Direction 1 swaps these two ranges, and any other value allows [-300,
        // 300].
        if (direction == 0) {
            if (isRtl) {
                minLeft = originalLeft - view.getWidth();
                maxLeft = originalLeft;
            } else {
                minLeft = originalLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (direction == 1) {
            if (isRtl) {
                minLeft = originalLeft;
                maxLeft = view.getWidth() + minLeft;
            } else {
                minLeft = originalLeft - view.getWidth();
                maxLeft = originalLeft;
            }
        } else {
            minLeft = originalLeft - view.getWidth();
            maxLeft = view.getWidth() + originalLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }
}
