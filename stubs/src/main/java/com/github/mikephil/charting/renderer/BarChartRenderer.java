package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer (not served here): each entry as a filled
 * rectangle in its set's colour, scaled into the content area. drawBar is the one place a
 * subclass changes the bar's shape.
 */
public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                RectF bar = new RectF(
                        mChart.toPixelX(entry.getX() - half),
                        mChart.toPixelY(entry.getY() * mAnimator.getPhaseY()),
                        mChart.toPixelX(entry.getX() + half),
                        mChart.toPixelY(0f));
                drawBar(canvas, bar);
            }
        }
    }

    protected void drawBar(Canvas canvas, RectF bar) {
        canvas.drawRect(bar, mRenderPaint);
    }
}
