/*
 * Recycler adapter that shows GeneralTrainingProgram items as rows with name, distance, duration
 * and calories. h inflates the row layout and builds a binding only if every required child view
 * is present. g fills the row from the program at the given position, formats values for the
 * user's distance unit, and attaches a ClickDispatcher carrying the program. a returns the list
 * size as the item count.
 */
package app.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import app.bindings.FavoriteProgramBinding;
import app.listeners.ClickDispatcher;
import app.util.MessageUtils;
import app.profile.ProgramLikeHandler;
import app.tasks.DistanceUnit;
import app.units.UnitUtils;
import app.util.AppUtils;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails;
import com.fentera.skandikafitness.R;

import java.util.List;

public final class FavoriteProgramAdapter extends j0_2 {
    public final Context context;
    /**
     * Elements are cast to GeneralTrainingProgram in g, so the list must hold only that type.
     */
    public final List programs;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public FavoriteProgramAdapter(Context context, List programs, ProgramLikeHandler onItemClick) {
        this.context = context;
        this.programs = programs;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int a() {
        return programs.size();
    }

    @Override
    public final void g(j1_2 holder, int position) {
        TrainingStatsViewHolder viewHolder = (TrainingStatsViewHolder) holder;
        GeneralTrainingProgram program = (GeneralTrainingProgram) programs.get(position);
        viewHolder.titleView.setText(program.getName());
        Context context = this.context;
        DistanceUnit unit = UnitUtils.getDistanceUnit(context);
        GeneralTrainingProgramDetails trainingProgram = program.getTrainingProgram();
        String distance = trainingProgram != null ? trainingProgram.getDistance() : null;
        // Set to 1 when the program has no distance text, in which case 0.00 is shown in the
        // chosen unit.
        int consumed = (distance == null || distance.length() == 0) ? 1 : 0;
        String distanceText = "";
        if (consumed == 0) {
            // The two checks are separate ifs, so a unit that is neither Metric nor Imperial
            // leaves the distance text empty.
            if (unit == DistanceUnit.Metric) {
                distanceText = context.getString(R.string.km, UnitUtils.formatDistance(distance.toString(), unit));
            }
            if (unit == DistanceUnit.Imperial) {
                distanceText = context.getString(R.string.mile_with_value, UnitUtils.formatDistance(distance.toString(), unit));
            }
        } else {
            if (unit == DistanceUnit.Metric) {
                distanceText = context.getString(R.string.km, "0.00");
            }
            if (unit == DistanceUnit.Imperial) {
                distanceText = context.getString(R.string.mile_with_value, "0.00");
            }
        }
        viewHolder.distanceView.setText(distanceText);
        GeneralTrainingProgramDetails trainingProgram1 = program.getTrainingProgram();
        Integer duration = null;
        if (trainingProgram1 != null) {
            String time = trainingProgram1.getTime();
            if (time != null) {
                // The parsed seconds are narrowed to int.
                duration = (int) AppUtils.parseDurationSeconds(time);
            }
        }
        // The duration, and so the calories, are only read when the program has a time that
        // parses. Otherwise these views show zero values.
        if (duration != null) {
            String formatted;
            // Durations over an hour use the hours format. Exactly 3600 falls to the minutes
            // branch and passes 60.0 to formatMinutes.
            if (duration > 3600) {
                formatted = AppUtils.formatHoursMinutes(duration);
            } else if (duration < 60) {
                // Under a minute, the seconds become hundredths: 45 seconds passes 0.45.
                formatted = context.getString(R.string.mins, MessageUtils.formatMinutes((float) duration / 100));
            } else {
                // Minutes and leftover seconds are packed as minutes.seconds, not as a decimal
                // fraction: 125 seconds gives 2 + 5/100 = 2.05.
                formatted = context.getString(R.string.mins, MessageUtils.formatMinutes(duration / 60 + (float) (duration % 60) / 100));
            }
            viewHolder.durationView.setText(formatted);
            String calories = program.getTrainingProgram().getCalories();
            String kcalText;
            if (calories == null || calories.length() == 0) {
                kcalText = context.getString(R.string.kcal_with_value, "0");
            } else {
                // Calories are parsed as a float and truncated, so 125.7 shows as 125. Text that
                // is not a number makes parseFloat throw.
                kcalText = context.getString(R.string.kcal_with_value, String.valueOf((int) Float.parseFloat(calories)));
            }
            viewHolder.kcalView.setText(kcalText);
        } else {
            viewHolder.durationView.setText(context.getString(R.string.mins, MessageUtils.formatMinutes(0f)));
            viewHolder.kcalView.setText(context.getString(R.string.kcal_with_value, "0"));
        }
        // A new ClickDispatcher is made on each bind, carrying this adapter, action 1 and the
        // bound program.
        viewHolder.container.setOnClickListener(new ClickDispatcher(this, 1, program));
    }

    @Override
    public final j1_2 h(RecyclerView parent, int viewType) {
        gd.v_2.l("parent", parent);
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_program_layout, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view1;
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view. The lookups stop at the first missing one.
        int id = R.id.imgClock;
        ImageView view2 = (ImageView) MessageUtils.findOptionalView(view1, R.id.imgClock);
        if (view2 != null) {
            id = R.id.imgDistance;
            ImageView view3 = (ImageView) MessageUtils.findOptionalView(view1, R.id.imgDistance);
            if (view3 != null) {
                id = R.id.imgKcal;
                ImageView view4 = (ImageView) MessageUtils.findOptionalView(view1, R.id.imgKcal);
                if (view4 != null) {
                    id = R.id.rightArrow;
                    ImageView view5 = (ImageView) MessageUtils.findOptionalView(view1, R.id.rightArrow);
                    if (view5 != null) {
                        id = R.id.space;
                        Space view6 = (Space) MessageUtils.findOptionalView(view1, R.id.space);
                        if (view6 != null) {
                            id = R.id.txtLblKcal;
                            TextView view7 = (TextView) MessageUtils.findOptionalView(view1, R.id.txtLblKcal);
                            if (view7 != null) {
                                id = R.id.txtLblTitle;
                                TextView view8 = (TextView) MessageUtils.findOptionalView(view1, R.id.txtLblTitle);
                                if (view8 != null) {
                                    id = R.id.txtLblTrainingDistance;
                                    TextView view9 = (TextView) MessageUtils.findOptionalView(view1, R.id.txtLblTrainingDistance);
                                    if (view9 != null) {
                                        id = R.id.txtLblTrainingDuration;
                                        TextView view10 = (TextView) MessageUtils.findOptionalView(view1, R.id.txtLblTrainingDuration);
                                        if (view10 != null) {
                                            FavoriteProgramBinding binding = new FavoriteProgramBinding(layout, layout, view2, view3, view4, view5, view6, view7, view8, view9, view10, 2);
                                            return new TrainingStatsViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. For example, a layout without imgKcal
        // fails with that resource name in the message.
        String message = "Missing required view with ID: ".concat(view1.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
