/*
 * A swipe-to-refresh layout that, right after the superclass constructor runs, sets its progress
 * spinner colours to a single colour read from the app's primary_color resource.
 */
package com.fentera.fitness.utils;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentera.skandikafitness.R;



public final class FenteraSwipeRefreshLayout extends SwipeRefreshLayout {
   public FenteraSwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Context viewContext = this.getContext();
      int[] colors = new int[]{ContextCompat.getColor(viewContext, R.color.primary_color)};
      this.setColorSchemeColors(colors);
   }
}
