package com.fentera.fitness.utils.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A horizontal ruler the user drags to pick a whole number between minValue and maxValue. A tick
 * is drawn for every unit (longer every fifth and tenth); the centre marks the value. The listener
 * hears every change of the value.
 */
public class RulerView extends View {
    private static final float TICK_SPACING_DP = 12f;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;

    private int minValue = 0;
    private int maxValue = 100;
    private int value = 50;
    private float lastX;
    private float dragRemainder;
    private Function1 onValueChanged;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.spacing = TICK_SPACING_DP * density;
        this.tickPaint.setColor(0xFF9E9E9E);
        this.tickPaint.setStrokeWidth(density);
        this.markerPaint.setColor(0xFF1E88E5);
        this.markerPaint.setStrokeWidth(3 * density);
        this.textPaint.setColor(0xFF616161);
        this.textPaint.setTextSize(12 * density);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the range and the value shown (clamped to the range). */
    public final void setRange(int minValue, int maxValue, int value) {
        this.minValue = minValue;
        this.maxValue = Math.max(minValue, maxValue);
        setValue(value);
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        int clamped = Math.max(this.minValue, Math.min(this.maxValue, value));
        if (clamped != this.value) {
            this.value = clamped;
            invalidate();
        } else {
            this.value = clamped;
        }
        if (this.onValueChanged != null) {
            this.onValueChanged.invoke(this.value);
        }
    }

    /** The listener receives the value (Integer) after each change. */
    public final void setOnValueChangeListener(Function1 listener) {
        this.onValueChanged = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        int visible = (int) (getWidth() / this.spacing / 2) + 1;
        for (int v = Math.max(this.minValue, this.value - visible); v <= Math.min(this.maxValue, this.value + visible); v++) {
            float x = centerX + (v - this.value) * this.spacing;
            float length = v % 10 == 0 ? height * 0.5f : (v % 5 == 0 ? height * 0.35f : height * 0.2f);
            canvas.drawLine(x, 0, x, length, this.tickPaint);
            if (v % 10 == 0) {
                canvas.drawText(String.valueOf(v), x, length + this.textPaint.getTextSize() * 1.2f, this.textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, this.markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.dragRemainder = 0f;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging left moves to higher values, as on a tape passing under the marker.
                this.dragRemainder += this.lastX - event.getX();
                this.lastX = event.getX();
                int steps = (int) (this.dragRemainder / this.spacing);
                if (steps != 0) {
                    this.dragRemainder -= steps * this.spacing;
                    setValue(this.value + steps);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
