package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served here): a plain View that
 * keeps the settings the app makes and draws its bars through its renderer, or the no-data text
 * when it has no data. Axes, labels and touch are not drawn or handled.
 */
public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DataRenderer mRenderer;
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground = false;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    /**
     * Only stored in this stub; nothing here reads it and the view handles no touch at all,
     * whereas in MPAndroidChart this turns pinch and double-tap scaling on or off for both axes.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Only stored in this stub; onDraw never paints a grid background, whereas the library fills
     * the content area behind the bars with its grid background colour when this is true.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setData(BarData data) {
        mData = data;
    }

    public BarData getData() {
        return mData;
    }

    /** Drops the data (the no-data text shows again) and redraws. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** x in chart units to pixels, over the data's range widened by the x axis' spaces. */
    public float toPixelX(float x) {
        float min = minX();
        float range = maxX() - min;
        if (range <= 0f) {
            range = 1f;
        }
        return mViewPortHandler.contentLeft() + (x - min) / range * mViewPortHandler.contentWidth();
    }

    /** y in chart units to pixels, from 0 (or the left axis minimum) to the largest value. */
    public float toPixelY(float y) {
        float min = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : 0f;
        float max = mData == null ? 1f : mData.getYMax();
        float range = max - min;
        if (range <= 0f) {
            range = 1f;
        }
        return mViewPortHandler.contentBottom() - (y - min) / range * mViewPortHandler.contentHeight();
    }

    private float minX() {
        float half = mData == null ? 0f : mData.getBarWidth() / 2f;
        float min = mData == null ? 0f : mData.getXMin() - half;
        if (mXAxis.isAxisMinCustom()) {
            min = mXAxis.getAxisMinimum();
        }
        return min - mXAxis.getSpaceMin();
    }

    private float maxX() {
        float half = mData == null ? 0f : mData.getBarWidth() / 2f;
        float max = mData == null ? 1f : mData.getXMax() + half;
        return max + mXAxis.getSpaceMax();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mRenderer.drawData(canvas);
    }
}
