package androidx.recyclerview.widget;

import android.graphics.Canvas;

/**
 * Stand-in name: RecyclerView.ItemDecoration, extended overriding the minified h (onDrawOver,
 * called here without the State). RecyclerView calls the real onDrawOver, which hands on to h.
 */
public abstract class q0_2 extends RecyclerView.ItemDecoration {
    public void h(Canvas canvas, RecyclerView parent) {
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        h(canvas, parent);
    }
}
