/*
 * Holds the views of one favorite-program row. The root, the click target, the arrow and the four
 * labels go to the ItemStatsBinding parent, and this class also keeps them in its own fields,
 * along with the three icons and the spacer. getRoot returns the same root view the parent
 * receives.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_fav_program_layout (FavoriteProgramAdapter). The root ConstraintLayout is both
 * root and clParent, the row's click target. variant is the tag the merged holder was built with
 * (2); nothing reads it.
 */
public final class FavoriteProgramBinding extends databinding.ItemStatsBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView imgClock;
    @NonNull
    public final ImageView imgDistance;
    @NonNull
    public final ImageView imgKcal;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView txtLblKcal;
    @NonNull
    public final TextView txtLblTitle;
    @NonNull
    public final TextView txtLblTrainingDistance;
    @NonNull
    public final TextView txtLblTrainingDuration;
    public final int variant;

    public FavoriteProgramBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clParent,
            @NonNull ImageView imgClock, @NonNull ImageView imgDistance, @NonNull ImageView imgKcal,
            @NonNull ImageView rightArrow, @NonNull Space space, @NonNull TextView txtLblKcal,
            @NonNull TextView txtLblTitle, @NonNull TextView txtLblTrainingDistance,
            @NonNull TextView txtLblTrainingDuration, int variant) {
        // The parent takes its views in its own order: root, click target, arrow, then title,
        // kcal, distance and duration. This is not the order of this constructor's parameters.
        // Swapping two of the TextView arguments would still compile but would put the labels in
        // the wrong parent slots.
        super(root, clParent, rightArrow, txtLblTitle, txtLblKcal, txtLblTrainingDistance, txtLblTrainingDuration);
        this.root = root;
        this.clParent = clParent;
        this.imgClock = imgClock;
        this.imgDistance = imgDistance;
        this.imgKcal = imgKcal;
        this.rightArrow = rightArrow;
        this.space = space;
        this.txtLblKcal = txtLblKcal;
        this.txtLblTitle = txtLblTitle;
        this.txtLblTrainingDistance = txtLblTrainingDistance;
        this.txtLblTrainingDuration = txtLblTrainingDuration;
        this.variant = variant;
    }

    /**
     * Returns this class's root field, which is the same view the constructor handed to the parent
     * as its root.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
