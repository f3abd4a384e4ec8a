/*
 * Uses the binding's root card as the row's item view and keeps the binding's age-range text view
 * for an adapter to fill.
 */
package app.fitness.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.j1_2;

import com.google.android.material.card.MaterialCardView;

import gd.v_2;
import layouts.DialogBinding;

public final class AgeRangeViewHolder2 extends j1_2 {
   public final TextView ageRangeText;

   public AgeRangeViewHolder2(DialogBinding binding) {
      super((MaterialCardView) binding.rootCard);
      // The binding field is cast to TextView, so a layout with another view type there fails
      // here.
      TextView ageRange = (TextView) binding.ageRangeText;
      v_2.k("txtLblAgeRange", ageRange);
      this.ageRangeText = ageRange;
   }
}
