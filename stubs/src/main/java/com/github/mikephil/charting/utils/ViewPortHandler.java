package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's content area. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    /**
     * Fills the whole chart here, whereas the library keeps the current offsets from each edge.
     */
    public void setChartDimens(float width, float height) {
        mContentRect.set(0f, 0f, width, height);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }
}
