package app.layouts;

import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_single_vertical_bar (BarChartAdapter). The root ConstraintLayout is both root and
 * layout (the one whose constraints are changed); imageView is the bar imgSingleBar, space the
 * empty part above it, textView the value txtLblText. variant is the tag the merged holder was
 * built with (15); nothing reads it.
 */
public final class MergedLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView textView;
    public final int variant;

    public MergedLayoutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull AppCompatImageView imageView, @NonNull Space space, @NonNull TextView textView, int variant) {
        this.root = root;
        this.layout = layout;
        this.imageView = imageView;
        this.space = space;
        this.textView = textView;
        this.variant = variant;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
