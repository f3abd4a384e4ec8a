/*
 * Debug item decoration for a carousel RecyclerView that draws one line for each entry in keylines
 * on every pass through h. The colour is a blend of magenta and blue with a fraction of zero,
 * which works out to plain magenta: alpha 255, red 255, green 0, blue 255. Each line runs at x 0
 * between two positions taken from the layout manager, which must be a CarouselLayoutManager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.t0_2;


import com.google.android.material.carousel.CarouselLayoutManager;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends q0_2 {
    public final Paint debugPaint = new Paint();
    public List keylines;

    public CarouselDebugDecoration() {
        // Starts empty and unmodifiable, so nothing is drawn until another list is assigned.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void h(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.debugPaint;
        // Replaces the width set in the constructor on every draw, using a dimension resource.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        List list = this.keylines;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a non-null Keyline: the cast fails for any other type, and
            // getClass() throws on null.
            Keyline keyline = (Keyline) list.get(i);
            keyline.getClass();
            // blend of magenta and blue, weighted entirely towards magenta
            float f = 1.0f - 0.0f;
            float alphaStart = Color.alpha(-65281) * f;
            float alpha = Color.alpha(-16776961) * 0.0f + alphaStart;
            float redStart = Color.red(-65281) * f;
            float red = Color.red(-16776961) * 0.0f + redStart;
            float greenStart = Color.green(-65281) * f;
            float green = Color.green(-16776961) * 0.0f + greenStart;
            float blueStart = Color.blue(-65281) * f;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green,
                    (int) (Color.blue(-16776961) * 0.0f + blueStart)));
            keyline.getClass();
            float f3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).H();
            keyline.getClass();
            t0_2 layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(0.0f, f3, 0.0f, layoutManager.o - layoutManager.E(), paint);
        }
    }
}
