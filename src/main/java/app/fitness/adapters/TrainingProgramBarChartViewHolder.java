/*
 * Holds the views of one training program card for TrainingProgramAdapter.g. The binding's card
 * becomes the item view, and the title, level, duration, distance and kcal texts, the bar chart,
 * the clickable area and the favourite button are cast from the binding's fields into typed
 * fields.
 */
package app.fitness.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j1_2;

import com.fentera.fitness.utils.barchart.RoundedBarChart;

import app.databinding.ToolbarBinding;
import gd.v_2;

public final class TrainingProgramBarChartViewHolder extends j1_2 {
   public final TextView titleText;
   public final TextView levelText;
   public final TextView durationText;
   public final TextView distanceText;
   public final TextView kcalText;
   public final RoundedBarChart barChart;
   public final View clickableView;
   public final ImageView favButton;

   public TrainingProgramBarChartViewHolder(ToolbarBinding binding) {
      super((CardView) binding.endIcon);
      // Each field is cast to a concrete type, so a binding built with a different view in that
      // position fails here with ClassCastException.
      TextView title = (TextView) binding.notificationCenter;
      v_2.k("txtLblTrainingProgramTitle", title);
      this.titleText = title;
      TextView level = (TextView) binding.userProfile;
      v_2.k("txtLblTrainingProgramLevel", level);
      this.levelText = level;
      TextView duration = (TextView) binding.toolbarTitle;
      v_2.k("txtLblTrainingDuration", duration);
      this.durationText = duration;
      TextView distance = (TextView) binding.notificationsCount;
      v_2.k("txtLblTrainingDistance", distance);
      this.distanceText = distance;
      TextView kcal = (TextView) binding.endButton;
      v_2.k("txtLblKcal", kcal);
      this.kcalText = kcal;
      // The views are taken by the place TrainingProgramAdapter builds the binding with; the label,
      // not the field name, gives each its role.
      RoundedBarChart chart = (RoundedBarChart) binding.toolbarLayout;
      v_2.k("trainingBarchart", chart);
      this.barChart = chart;
      // The parent card is cast and passed to v_2.k, but it is not kept in a field.
      v_2.k("cardParent", (CardView) binding.root);
      View clickable = binding.endIconButton;
      v_2.k("clickableView", clickable);
      this.clickableView = clickable;
      // The adapter replaces this button's click listener and icon on every bind.
      ImageView fav = binding.backButton;
      v_2.k("btnFavProgram", fav);
      this.favButton = fav;
   }
}
