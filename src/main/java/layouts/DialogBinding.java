package layouts;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the big age-range item (item_big_age_range_layout): the root card and its
 * txtLblAgeRange label. variant is the generated binding's tag (19 here).
 */
public final class DialogBinding {
    public final MaterialCardView rootCard;
    public final TextView ageRangeText;
    public final int variant;

    public DialogBinding(@NonNull MaterialCardView rootCard, @NonNull TextView ageRangeText, int variant) {
        this.rootCard = rootCard;
        this.ageRangeText = ageRangeText;
        this.variant = variant;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }
}
