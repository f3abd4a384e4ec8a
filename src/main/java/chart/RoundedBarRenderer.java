/*
 * A bar chart renderer that draws each bar as one rounded rectangle with the renderer's bar paint.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The renderer of RoundedBarChart: each bar is drawn with corners of the given radius (pixels). */
public final class RoundedBarRenderer extends BarChartRenderer {
    public final int radius;

    public RoundedBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar) {
        // The same radius is used for x and y, so the corners are circular arcs; a radius of 0
        // gives square bars.
        canvas.drawRoundRect(bar, radius, radius, mRenderPaint);
    }
}
