/*
 * Sets both ConstraintLayout max-size limits of the given layout params to margin when applyMargin
 * is true, or to 0 otherwise. It does this only once the image view has a non-zero width and
 * height.
 */
package app.fitness.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

public final class MarginApplier implements Runnable {
    public final LayoutParams layoutParams;
    public final boolean applyMargin;
    public final int margin;
    public final AppCompatImageView view;

    public MarginApplier(AppCompatImageView appCompatImageView, boolean applyMargin, int margin, LayoutParams layoutParams) {
        this.view = appCompatImageView;
        this.applyMargin = applyMargin;
        this.margin = margin;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        int value;
        View view = this.view;
        gd.v_2.l("$parent", view);
        LayoutParams layoutParams = this.layoutParams;
        gd.v_2.l("$lp", layoutParams);
        // A view that has not been measured yet reports 0 width or height, so run then does
        // nothing and leaves the params unchanged.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        // Example: margin 120 with applyMargin true sets both limits to 120. With applyMargin
        // false both become 0 whatever margin is.
        if (this.applyMargin) {
            value = this.margin;
        } else {
            value = 0;
        }
        layoutParams.matchConstraintMaxWidth = value;
        layoutParams.matchConstraintMaxHeight = value;
    }
}
