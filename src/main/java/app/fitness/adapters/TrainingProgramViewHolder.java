/*
 * Holds the views of a training program row that has an image: the duration, distance, title,
 * kcal, date and time texts, the program image, card and health icon. Each is cast from a numbered
 * binding field, and its role comes from the label string next to it. ImageLoadListener kind 1
 * sets imageView's drawable to null in its b callback.
 */
package app.fitness.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j1_2;

import app.databinding.VariantBinding;
import com.fentera.skandikafitness.R;
import gd.v_2;

public final class TrainingProgramViewHolder extends j1_2 {
   public final TextView durationText;
   public final TextView distanceText;
   public final TextView titleText;
   public final AppCompatImageView imageView;
   public final CardView card;
   public final TextView kcalText;
   public final TextView dateText;
   public final TextView timeText;
   public final AppCompatImageView healthIcon;
   /**
    * Overlay over the row that blocks taps while it is shown (ThumbToggleListener lets a click
    * through only while it is GONE); the layout starts it GONE.
    */
   public final View blockingView;

   public TrainingProgramViewHolder(VariantBinding binding) {
      super((CardView) binding.rootCard);
      // The binding fields are cast to concrete view types, so a layout with a different view type
      // in any slot fails here with ClassCastException.
      TextView duration = (TextView) binding.eleventhField;
      v_2.k("txtLblTrainingDuration", duration);
      this.durationText = duration;
      TextView distance = (TextView) binding.tenthField;
      v_2.k("txtLblTrainingDistance", distance);
      this.distanceText = distance;
      TextView title = (TextView) binding.thirteenthField;
      v_2.k("txtLblTrainingProgramTitle", title);
      this.titleText = title;
      AppCompatImageView programImage = (AppCompatImageView) binding.fifthField;
      v_2.k("imgTrainingProgram", programImage);
      this.imageView = programImage;
      CardView programCard = (CardView) binding.bottomItem;
      v_2.k("cardTrainingProgram", programCard);
      this.card = programCard;
      TextView kcal = (TextView) binding.ninthField;
      v_2.k("txtLblKcal", kcal);
      this.kcalText = kcal;
      TextView date = binding.emailField;
      v_2.k("tvDate", date);
      this.dateText = date;
      TextView time = (TextView) binding.eighthField;
      v_2.k("tvTime", time);
      this.timeText = time;
      AppCompatImageView health = (AppCompatImageView) binding.sixthField;
      v_2.k("ivHealthIcon", health);
      this.healthIcon = health;
      // This view is looked up by id on the root card rather than taken from the binding, so it is
      // null if the layout has no viewBlocking. Unlike the other fields, it gets no v_2.k call.
      this.blockingView = ((CardView) binding.rootCard).findViewById(R.id.viewBlocking);
   }
}
