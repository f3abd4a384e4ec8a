package com.google.android.gms.internal.measurement;

/**
 * A class the minifier merged under this library name; as AgeRangeViewHolder reads it, it is the
 * age-range row binding: x_3 the root card, y the age-range label (app.databinding.AgeRangeBinding
 * is the binding the adapter builds).
 */
public final class u_2 {
    public final Object x_3;
    public final Object y;

    public u_2(Object root, Object label) {
        this.x_3 = root;
        this.y = label;
    }
}
