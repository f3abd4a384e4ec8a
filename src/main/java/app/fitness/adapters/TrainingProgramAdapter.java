/*
 * Shows a list of training programs as cards with title, level badge, distance, duration,
 * calories, a grouped resistance-and-frequency bar chart and a favourite button. h inflates the
 * card, looks up each required child by id in a fixed order, and wraps them in a ToolbarBinding
 * and a TrainingProgramBarChartViewHolder. g then fills that holder from the program at the given
 * position. The list passed to the constructor is stored as given, not copied, and updateLiked
 * writes into it.
 */
package app.fitness.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.utils.barchart.RoundedBarChart;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ToolbarBinding;
import formatting.DistanceFormatter;
import gd.v_2;
import app.util.MessageUtils;
import app.listeners.ClickDispatcher;
import rd.l_2;
import app.tasks.DistanceUnit;
import app.util.AppUtils;

public final class TrainingProgramAdapter extends j0_2 {
   public final Context context;
   /**
    * Program entries in display order; position in g and sheetIndex in updateLiked index into this
    * list, and a() returns its size.
    */
   public final List programs;
   public final l_2 onItemClick;
   public final l_2 onFavClick;

   public TrainingProgramAdapter(Context context, ArrayList programs, l_2 onItemClick, l_2 onFavClick) {
      this.context = context;
      this.programs = programs;
      this.onItemClick = onItemClick;
      this.onFavClick = onFavClick;
   }

   @Override
   public final int a() {
      return this.programs.size();
   }

   /**
    * Binds one program. Missing values fall back to "L0", "0.00" distance and "0" kcal. Without
    * a time, duration and kcal show zero and the chart is cleared.
    */
   @Override
   public final void g(j1_2 holder, int position) {
      // The cast requires a holder built by h; any other holder type fails here.
      TrainingProgramBarChartViewHolder vh = (TrainingProgramBarChartViewHolder) holder;
      GeneralTrainingProgramRes.GeneralTrainingProgram program = (GeneralTrainingProgramRes.GeneralTrainingProgram) this.programs.get(position);
      String name = program.getName();
      vh.titleText.setText(name);
      GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails colorDetails = program.getTrainingProgram();
      // A missing level color code leaves the badge untinted; any other string must be one
      // Color.parseColor accepts, such as "#RRGGBB", or it throws.
      String levelColorCode = colorDetails != null ? colorDetails.getLevelColorCode() : null;
      ColorStateList tint = levelColorCode != null ? ColorStateList.valueOf(Color.parseColor(levelColorCode)) : null;
      TextView levelText = vh.levelText;
      levelText.setBackgroundTintList(tint);
      GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails levelDetails = program.getTrainingProgram();
      String levelLabel;
      // A present level gives "L" plus the level, e.g. level 3 shows "L3".
      if ((levelDetails != null ? levelDetails.getLevel() : null) != null) {
         levelLabel = "L" + program.getTrainingProgram().getLevel();
      } else {
         levelLabel = "L0";
      }

      levelText.setText(levelLabel);
      // The row tap uses ClickDispatcher with kind 3. The favourite tap uses ItemClickListener
      // with kind 5 and the position as it was when this bind ran.
      vh.clickableView.setOnClickListener(new ClickDispatcher(this, 3, program));
      ImageView favButton = vh.favButton;
      favButton.setOnClickListener(new ItemClickListener(this, position, program, 5));
      Context context = this.context;
      // The distance unit is read from the context on every bind, so a unit change shows up the
      // next time a row is bound.
      DistanceUnit distanceUnit = DistanceFormatter.getDistanceUnit(context);
      GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails distanceDetails = program.getTrainingProgram();
      String distance = null;
      if (distanceDetails != null) {
         distance = distanceDetails.getDistance();
      }

      boolean distanceEmpty;
      if (distance != null && distance.length() != 0) {
         distanceEmpty = false;
      } else {
         distanceEmpty = true;
      }

      String distanceText;
      if (!distanceEmpty) {
         // Metric and Imperial each set their own string; any other unit value leaves the text
         // empty.
         if (distanceUnit == DistanceUnit.Metric) {
            distanceText = context.getString(R.string.km, DistanceFormatter.formatDistance(distance.toString(), distanceUnit));
            v_2.k("getString(...)", distanceText);
         } else {
            distanceText = "";
         }

         if (distanceUnit == DistanceUnit.Imperial) {
            distanceText = context.getString(R.string.mile_with_value, DistanceFormatter.formatDistance(distance.toString(), distanceUnit));
            v_2.k("getString(...)", distanceText);
         }
      } else {
         // The same unit rule applies to an empty or missing distance, which shows as "0.00" in
         // the chosen unit.
         if (distanceUnit == DistanceUnit.Metric) {
            distanceText = context.getString(R.string.km, "0.00");
            v_2.k("getString(...)", distanceText);
         } else {
            distanceText = "";
         }

         if (distanceUnit == DistanceUnit.Imperial) {
            distanceText = context.getString(R.string.mile_with_value, "0.00");
            v_2.k("getString(...)", distanceText);
         }
      }

      vh.distanceText.setText(distanceText);
      GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails timeDetails = program.getTrainingProgram();
      Integer seconds = null;
      if (timeDetails != null) {
         String time = timeDetails.getTime();
         if (time != null) {
            // The parsed duration is narrowed to an int number of seconds.
            seconds = (int) AppUtils.parseDurationSeconds(time);
         } else {
            seconds = null;
         }
      }

      if (seconds != null) {
         String durationText;
         // Only durations above one hour use the hours-minutes format; exactly 3600 seconds stays
         // on the minutes path and shows as 60.00.
         if (seconds > 3600) {
            durationText = AppUtils.formatHoursMinutes(seconds);
         } else {
            // Below one minute the seconds become hundredths, e.g. 45 seconds passes 0.45.
            if (seconds < 60) {
               durationText = context.getString(R.string.mins, MessageUtils.formatMinutes((float) seconds / 100));
            } else {
               // Minutes go before the point and the leftover seconds become two decimals, e.g.
               // 125 seconds gives 2 + 5/100 = 2.05.
               durationText = context.getString(R.string.mins, MessageUtils.formatMinutes(seconds / 60 + (float) (seconds % 60) / 100));
            }

            v_2.i(durationText);
         }

         vh.durationText.setText(durationText);
         // getTrainingProgram() is used here without a null check. seconds is only non-null when
         // the details object was non-null.
         String calories = program.getTrainingProgram().getCalories();
         boolean caloriesEmpty;
         if (calories != null && calories.length() != 0) {
            caloriesEmpty = false;
         } else {
            caloriesEmpty = true;
         }

         String kcalText;
         if (!caloriesEmpty) {
            // Calories are parsed as a float and truncated toward zero, e.g. "152.8" shows 152; a
            // non-numeric string throws NumberFormatException.
            int kcal = (int) Float.parseFloat(calories);
            kcalText = context.getString(R.string.kcal_with_value, String.valueOf(kcal));
         } else {
            kcalText = context.getString(R.string.kcal_with_value, "0");
         }

         v_2.i(kcalText);
         vh.kcalText.setText(kcalText);
         Iterable targetData = program.getTrainingProgram().getTargetData();
         RoundedBarChart bc = vh.barChart;
         // The chart's style is set inside g on each bind rather than once in h.
         bc.setScaleEnabled(false);
         bc.setDrawGridBackground(false);
         bc.getDescription().setEnabled(false);
         bc.getAxisRight().setDrawGridLines(false);
         bc.getAxisRight().setDrawAxisLine(false);
         bc.getAxisRight().setDrawLabels(false);
         bc.getXAxis().setDrawGridLines(false);
         bc.getXAxis().setDrawLabels(true);
         bc.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
         bc.getXAxis().setTextColor(ContextCompat.getColor(bc.getContext(), R.color.barchart_x_axis_color));
         bc.getXAxis().setGranularityEnabled(true);
         bc.getXAxis().setSpaceMax(1.0F);
         bc.getXAxis().setSpaceMin(1.0F);
         bc.getXAxis().setLabelRotationAngle(270.0F);
         bc.getXAxis().setTextSize(6.0F);
         bc.getXAxis().setAxisMinimum(0.0F);
         bc.getXAxis().setCenterAxisLabels(true);
         bc.getAxisLeft().setDrawGridLines(false);
         bc.getAxisLeft().setGranularityEnabled(true);
         bc.getAxisLeft().setGranularity(1.0F);
         bc.getAxisLeft().setAxisMinimum(0.0F);
         bc.getAxisLeft().setTextColor(ContextCompat.getColor(bc.getContext(), R.color.barchart_x_axis_color));
         bc.getLegend().setEnabled(false);
         bc.setNoDataTextColor(ContextCompat.getColor(bc.getContext(), R.color.title_text_color_dark));
         bc.setNoDataText(bc.getContext().getString(R.string.no_chart_data));
         ArrayList<BarEntry> frequencyEntries = new ArrayList<>();
         ArrayList<BarEntry> resistanceEntries = new ArrayList<>();
         ArrayList<String> times = new ArrayList<>();
         // Each target entry becomes one x slot. Its index is the x value for both bars and its
         // time is the axis label; a null frequency, resistance or time becomes 0, 0 or an empty
         // string.
         if (targetData != null) {
            int index = 0;
            for (Object item : targetData) {
               int nextIndex = index + 1;
               // index overflow guard
               if (index < 0) {
                  v_2.R();
                  throw null;
               }

               GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData entry = (GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData) item;
               float x = index;
               Integer frequency = entry.getFrequency();
               frequencyEntries.add(new BarEntry(x, frequency != null ? frequency.intValue() : 0.0F));
               Integer resistance = entry.getResistance();
               resistanceEntries.add(new BarEntry(x, resistance != null ? resistance.intValue() : 0.0F));
               String label = entry.getTime();
               if (label == null) {
                  label = "";
               }

               times.add(label);
               index = nextIndex;
            }
         }

         // This formatter has no labels; it is replaced by one holding the time labels once the
         // bar data is built.
         bc.getXAxis().setValueFormatter(new IndexAxisValueFormatter());
         // One axis label is requested per target entry, so the label count matches the number of
         // groups.
         bc.getXAxis().setLabelCount(frequencyEntries.size());
         // Resistance is passed to BarData first, so in each group its red bar comes before the
         // frequency bar.
         BarDataSet resistanceSet = new BarDataSet(resistanceEntries, "Resistance");
         resistanceSet.setDrawValues(false);
         resistanceSet.setColor(ContextCompat.getColor(context, R.color.red_bar_color));
         resistanceSet.setHighlightEnabled(false);
         BarDataSet frequencySet = new BarDataSet(frequencyEntries, "Frequency");
         frequencySet.setDrawValues(false);
         frequencySet.setColor(ContextCompat.getColor(context, R.color.primary_color));
         frequencySet.setHighlightEnabled(false);
         float barWidth = 0.7F;
         float groupSpace = 0.3F;
         BarData barDataValue = new BarData(resistanceSet, frequencySet);
         // Each bar is 0.7/2 - 0.02 = 0.33 wide. With a group space of 0.3 and a bar space of
         // 0.02, each group spans (0.33+0.02)*2 + 0.3 = 1.0, so groups start at 0 and line up with
         // the integer x slots.
         barDataValue.setBarWidth(barWidth / 2 - 0.02F);
         barDataValue.groupBars(0.0F, groupSpace, 0.02F);
         bc.getXAxis().setValueFormatter(new IndexAxisValueFormatter(times));
         bc.setData(barDataValue);
         bc.invalidate();
      } else {
         // Without a time the row shows zero minutes and zero kcal, and clearing the chart removes
         // any data set by an earlier bind.
         vh.durationText.setText(context.getString(R.string.mins, MessageUtils.formatMinutes(0f)));
         vh.kcalText.setText(context.getString(R.string.kcal_with_value, "0"));
         vh.barChart.clear();
      }

      // The icon follows isLiked on every bind, so the flag set by updateLiked shows the next time
      // this row is bound.
      if (program.isLiked()) {
         favButton.setImageResource(R.drawable.ic_fav_program);
      } else {
         favButton.setImageResource(R.drawable.ic_unfav_program);
      }

   }

   @Override
   public final j1_2 h(RecyclerView parent, int viewType) {
      v_2.l("parent", parent);
      // The card layout is inflated without attaching it to the parent; each required child is
      // then looked up in turn.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_program_with_barchart_layout, parent, false);
      // missingId is set to each id just before its lookup, so the exception below names the first
      // child that was not found.
      int missingId = R.id.btnFavProgram;
      ImageView imgFavoriteProgram = (ImageView) MessageUtils.findChildViewById(view, R.id.btnFavProgram);
      if (imgFavoriteProgram != null) {
         // The inflated root must be a CardView; it is passed to the binding both as the root and
         // as the card.
         CardView card = (CardView) view;
         missingId = R.id.centerLine;
         View centerLine = MessageUtils.findChildViewById(view, R.id.centerLine);
         if (centerLine != null) {
            missingId = R.id.clickableView;
            View clickableView = MessageUtils.findChildViewById(view, R.id.clickableView);
            if (clickableView != null) {
               missingId = R.id.imgClock;
               ImageView imgClock = (ImageView) MessageUtils.findChildViewById(view, R.id.imgClock);
               if (imgClock != null) {
                  missingId = R.id.imgDistance;
                  ImageView imgDistance = (ImageView) MessageUtils.findChildViewById(view, R.id.imgDistance);
                  if (imgDistance != null) {
                     missingId = R.id.imgFrequencyDot;
                     ImageView imgFrequencyDot = (ImageView) MessageUtils.findChildViewById(view, R.id.imgFrequencyDot);
                     if (imgFrequencyDot != null) {
                        missingId = R.id.imgKcal;
                        ImageView imgKcal = (ImageView) MessageUtils.findChildViewById(view, R.id.imgKcal);
                        if (imgKcal != null) {
                           missingId = R.id.imgResistanceDot;
                           ImageView imgResistanceDot = (ImageView) MessageUtils.findChildViewById(view, R.id.imgResistanceDot);
                           if (imgResistanceDot != null) {
                              missingId = R.id.trainingBarchart;
                              RoundedBarChart trainingBarchart = (RoundedBarChart) MessageUtils.findChildViewById(view, R.id.trainingBarchart);
                              if (trainingBarchart != null) {
                                 missingId = R.id.txtLblFrequency;
                                 TextView txtLblFrequency = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblFrequency);
                                 if (txtLblFrequency != null) {
                                    missingId = R.id.txtLblKcal;
                                    TextView txtLblKcal = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblKcal);
                                    if (txtLblKcal != null) {
                                       missingId = R.id.txtLblResistance;
                                       TextView txtLblResistance = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblResistance);
                                       if (txtLblResistance != null) {
                                          missingId = R.id.txtLblTrainingDistance;
                                          TextView txtLblTrainingDistance = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblTrainingDistance);
                                          if (txtLblTrainingDistance != null) {
                                             missingId = R.id.txtLblTrainingDuration;
                                             TextView txtLblTrainingDuration = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblTrainingDuration);
                                             if (txtLblTrainingDuration != null) {
                                                missingId = R.id.txtLblTrainingProgramLevel;
                                                TextView txtLblTrainingProgramLevel = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblTrainingProgramLevel);
                                                if (txtLblTrainingProgramLevel != null) {
                                                   missingId = R.id.txtLblTrainingProgramTitle;
                                                   TextView txtLblTrainingProgramTitle = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblTrainingProgramTitle);
                                                   if (txtLblTrainingProgramTitle != null) {
                                                      // The binding's constructor arguments are
                                                      // positional, and TrainingProgramBarChartViewHolder
                                                      // reads its views back from the binding's fields, so
                                                      // changing this argument order changes which view
                                                      // fills which role.
                                                      ToolbarBinding binding = new ToolbarBinding((CardView) view, imgFavoriteProgram, card, centerLine, clickableView, imgClock, imgDistance, imgFrequencyDot, imgKcal, imgResistanceDot, trainingBarchart, txtLblFrequency, txtLblKcal, txtLblResistance, txtLblTrainingDistance, txtLblTrainingDuration, txtLblTrainingProgramLevel, txtLblTrainingProgramTitle);
                                                      return new TrainingProgramBarChartViewHolder(binding);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message carries the resource name of that
      // id.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * An index outside the list throws IndexOutOfBoundsException before any flag changes. Otherwise
    * it sets the flag, calls e with the same index and returns that entry.
    */
   public final GeneralTrainingProgramRes.GeneralTrainingProgram updateLiked(int sheetIndex, boolean state) {
      List programs = this.programs;
      ((GeneralTrainingProgramRes.GeneralTrainingProgram) programs.get(sheetIndex)).setLiked(state);
      this.e(sheetIndex);
      return (GeneralTrainingProgramRes.GeneralTrainingProgram) programs.get(sheetIndex);
   }
}
