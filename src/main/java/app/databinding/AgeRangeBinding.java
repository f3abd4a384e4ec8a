package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_age_range_layout (AgeRangeAdapter): the card that is the row, and the age range
 * label txtLblAgeRange. variant is the tag the merged holder was built with (18); nothing reads it.
 */
public final class AgeRangeBinding {
    @NonNull
    public final MaterialCardView root;
    public final int variant;
    @NonNull
    public final TextView lblAgeRange;

    public AgeRangeBinding(@NonNull MaterialCardView root, int variant, @NonNull TextView lblAgeRange) {
        this.root = root;
        this.variant = variant;
        this.lblAgeRange = lblAgeRange;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
