package com.fentera.fitness.utils;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentera.skandikafitness.R;

import v0.e_2;


public final class FenteraSwipeRefreshLayout extends SwipeRefreshLayout {
   public FenteraSwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Context viewContext = this.getContext();
      Object lock = e_2.a;
      // A single colour means the refresh spinner always shows the primary colour instead of
      // cycling.
      int[] colors = new int[]{ContextCompat.getColor(viewContext, R.color.primary_color)};
      this.setColorSchemeColors(colors);
   }
}
