/*
 * A bar chart that reads a radius dimension from its XML attributes and installs a
 * RoundedBarRenderer built from that radius and the chart's animator and viewport handler. Each
 * setRadius call replaces the renderer with a new one.
 */
package com.fentera.fitness.utils.barchart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import chart.RoundedBarRenderer;

import com.github.mikephil.charting.charts.BarChart;

import attributes.AttributeIds;

public final class RoundedBarChart extends BarChart {
   public RoundedBarChart(Context context, AttributeSet attrs) {
      super(context, attrs);
      Resources.Theme theme = context.getTheme();
      TypedArray array = theme.obtainStyledAttributes(attrs, AttributeIds.singleAttrs, 0, 0);

      try {
         // Index 0 of singleAttrs is read in pixels and defaults to 0 when unset. The finally
         // block recycles the TypedArray even if setRadius throws.
         this.setRadius(array.getDimensionPixelSize(0, 0));
      } finally {
         array.recycle();
      }

   }

   public final void setRadius(int radius) {
      this.setRenderer(new RoundedBarRenderer(this, this.getAnimator(), this.getViewPortHandler(), radius));
   }

}
