/*
 * Gives the training-program screen typed handles on activity_training_program. inflate parses the
 * layout with no parent, bind resolves fourteen child views in constructor order, and the
 * constructor stores them. Three of them, tvTime, rvResistance and rvFrequency, go to the
 * TrainingProgramBinding superclass constructor and are not kept as fields here. getRoot returns
 * the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.fentera.skandikafitness.R;

/**
 * View binding of activity_training_program (TrainingProgramActivity).
 */
public final class ActivityTrainingProgramBinding extends TrainingProgramBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvProgramName;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvRpm;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvCalories;
    @NonNull
    public final TextView tvPulse;
    @NonNull
    public final TextView tvWatt;
    @NonNull
    public final BarChart chartProgram;
    @NonNull
    public final ConstraintLayout clSwitch;
    @NonNull
    public final FrameLayout flMoveAble;
    @NonNull
    public final Button btnFinish;

    public ActivityTrainingProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgramName,
            @NonNull TextView tvTime, @NonNull TextView tvSpeed, @NonNull TextView tvRpm,
            @NonNull TextView tvDistance, @NonNull TextView tvCalories, @NonNull TextView tvPulse,
            @NonNull TextView tvWatt, @NonNull BarChart chartProgram, @NonNull RecyclerView rvResistance,
            @NonNull RecyclerView rvFrequency, @NonNull ConstraintLayout clSwitch,
            @NonNull FrameLayout flMoveAble, @NonNull Button btnFinish) {
        // Java requires the superclass call first, so these three views are handed on before any
        // field here is set. Their positions among the parameters are fixed, and bind must match
        // them.
        super(tvTime, rvResistance, rvFrequency);
        this.rootView = rootView;
        this.tvProgramName = tvProgramName;
        this.tvSpeed = tvSpeed;
        this.tvRpm = tvRpm;
        this.tvDistance = tvDistance;
        this.tvCalories = tvCalories;
        this.tvPulse = tvPulse;
        this.tvWatt = tvWatt;
        this.chartProgram = chartProgram;
        this.clSwitch = clSwitch;
        this.flMoveAble = flMoveAble;
        this.btnFinish = btnFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainingProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the result is the layout's own root, which bind then casts
        // to LinearLayout.
        return bind(inflater.inflate(R.layout.activity_training_program, null, false));
    }

    @NonNull
    public static ActivityTrainingProgramBinding bind(@NonNull View rootView) {
        // The argument order must match the constructor exactly: tvTime second, then rvResistance
        // and rvFrequency right after chartProgram. Lookups run left to right, so the first
        // missing id in this list is the one reported.
        return new ActivityTrainingProgramBinding((LinearLayout) rootView,
                required(rootView, R.id.tvProgramName), required(rootView, R.id.tvTime),
                required(rootView, R.id.tvSpeed), required(rootView, R.id.tvRpm),
                required(rootView, R.id.tvDistance), required(rootView, R.id.tvCalories),
                required(rootView, R.id.tvPulse), required(rootView, R.id.tvWatt),
                required(rootView, R.id.chartProgram), required(rootView, R.id.rvResistance),
                required(rootView, R.id.rvFrequency), required(rootView, R.id.clSwitch),
                required(rootView, R.id.flMoveAble), required(rootView, R.id.btnFinish));
    }

    /**
     * T comes from the parameter slot being filled, so an id whose view differs from the slot,
     * such as a RecyclerView placed in a TextView slot, fails with a ClassCastException. A missing
     * id fails with a NullPointerException naming the resource.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
