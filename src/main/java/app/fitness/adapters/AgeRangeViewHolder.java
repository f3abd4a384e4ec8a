/*
 * Holds the TextView that shows an age range in a list row. It can be built from either of two
 * binding types, and the binding's root becomes the row view.
 */
package app.fitness.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.j1_2;

import com.google.android.gms.internal.measurement.u_2;
import com.google.android.material.card.MaterialCardView;

import runtime.Intrinsics;

public final class AgeRangeViewHolder extends j1_2 {
    public final TextView lblAgeRange;

    public AgeRangeViewHolder(u_2 ageRangeBinding) {
        super((MaterialCardView) ageRangeBinding.x_3);
        TextView textView = (TextView) ageRangeBinding.y;
        // Throws before the field is set when the label view is null, using the view name
        // txtLblAgeRange in the message.
        Intrinsics.checkNotNullExpressionValue("txtLblAgeRange", textView);
        this.lblAgeRange = textView;
    }

    /** The age-range row holder over its own view binding (item_age_range_layout). */
    public AgeRangeViewHolder(app.databinding.AgeRangeBinding binding) {
        super(binding.root);
        this.lblAgeRange = binding.lblAgeRange;
    }
}
