/*
 * Draws a horizontal row of equal dots, one per page, and sizes itself to fit them. The page count
 * and selected index are pushed in through setDotCount and setCurrentPosition. Each setter acts
 * only when the value actually changes. A count change also re-measures the view, because the
 * width depends on the count.
 */
package com.fentera.fitness.ui.dashboard.home.custompagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fentera.skandikafitness.R;

import indicator.PagerPageListener;

/**
 * Page dots under the home announcement pager: one dot a page, the current one in the primary
 * colour. attachPager hands the pager to the attacher, which keeps the count and position current.
 */
public final class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private int dotCount;
    private int currentPosition;
    private PagerPageListener attacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dot diameter and gap are both 6dp; at density 2 each is 12px.
        dotSize = 6 * density;
        spacing = 6 * density;
    }

    public void attachPager(ViewPager pager, PagerPageListener pagerAttacher) {
        // Only one attacher is held, so the previous one is detached before the new one takes over
        // the view.
        if (attacher != null) {
            attacher.detachFromPager();
        }
        attacher = pagerAttacher;
        // pagerAttacher must not be null; it is dereferenced here.
        pagerAttacher.attachToPager(this, pager);
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            // The width depends on the count, so the view is laid out again, not just redrawn.
            requestLayout();
            invalidate();
        }
    }

    public void setCurrentPosition(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            // Only the colours change, so a redraw is enough; no range check is made, so a
            // position outside 0 to dotCount-1 highlights no dot.
            invalidate();
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 dots at density 2 the width is 3*12 + 2*12 = 60px; zero dots give 0 rather than a
        // negative width.
        int width = dotCount == 0 ? 0 : (int) (dotCount * dotSize + (dotCount - 1) * spacing);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotSize / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(ContextCompat.getColor(getContext(),
                    i == currentPosition ? R.color.primary_color : R.color.border_color));
            // Dots start at the left padding and are not centred horizontally; for i = 2 at
            // density 2, cx is paddingLeft + 6 + 2*24 = paddingLeft + 54.
            float cx = getPaddingLeft() + radius + i * (dotSize + spacing);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
