/*
 * Row holder for a single-bar item. It takes the binding's root as the item view and keeps the
 * binding's space, bar image, label text and main layout as typed fields for an adapter to set.
 */
package app.fitness.adapters;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j1_2;

import gd.v_2;
import app.layouts.MergedLayoutBinding;

public final class SingleBarViewHolder extends j1_2 {
   public final Space space;
   public final AppCompatImageView imageView;
   public final TextView textView;
   public final ConstraintLayout layout;

   public SingleBarViewHolder(MergedLayoutBinding binding) {
      super(binding.getRoot());
      // Each binding field is cast to a concrete view type, so a layout with a different view type
      // there fails here with ClassCastException.
      Space barSpace = (Space) binding.space;
      v_2.k("space", barSpace);
      this.space = barSpace;
      AppCompatImageView barImage = (AppCompatImageView) binding.imageView;
      v_2.k("imgSingleBar", barImage);
      this.imageView = barImage;
      TextView barText = (TextView) binding.textView;
      v_2.k("txtLblText", barText);
      this.textView = barText;
      ConstraintLayout mainLayout = (ConstraintLayout) binding.layout;
      v_2.k("clMain", mainLayout);
      this.layout = mainLayout;
   }
}
