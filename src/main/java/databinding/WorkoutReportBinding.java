/*
 * Gives the workout report screen typed access to its header, its statistics texts, three bar
 * charts with their progress bars, and its buttons. Both inflate overloads end in bind, which
 * resolves every child through required. Any missing id stops binding with a NullPointerException
 * naming that id, so a partial binding is never returned. Unlike the loading-view binding, it
 * implements ViewBinding, so getRoot returns the ScrollView root under that interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.skandikafitness.R;

/**
 * View binding of activity_workout_report (TordeNixActivity). The three toggled views are the
 * progress bars over the speed, rpm and heart-rate charts, shown while the session samples load.
 */
public final class WorkoutReportBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ShapeableImageView imgUserProfile;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtSpeed;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtRpm;
    @NonNull
    public final TextView txtKcal;
    @NonNull
    public final TextView txtBpm;
    @NonNull
    public final BarChart chartSpeed;
    @NonNull
    public final BarChart chartRpm;
    @NonNull
    public final BarChart chartBpm;
    /**
     * Bound from R.id.progressSpeed, the bar over chartSpeed.
     */
    @NonNull
    public final ProgressBar firstToggledView;
    /**
     * Bound from R.id.progressRpm, the bar over chartRpm.
     */
    @NonNull
    public final ProgressBar secondToggledView;
    /**
     * Bound from R.id.progressBpm, the bar over chartBpm.
     */
    @NonNull
    public final ProgressBar thirdToggledView;
    @NonNull
    public final Button btnDone;

    public WorkoutReportBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBack,
            @NonNull ShapeableImageView imgUserProfile, @NonNull TextView txtUserName,
            @NonNull TextView txtStartTime, @NonNull TextView txtDuration, @NonNull TextView txtSpeed,
            @NonNull TextView txtDistance, @NonNull TextView txtRpm, @NonNull TextView txtKcal,
            @NonNull TextView txtBpm, @NonNull BarChart chartSpeed, @NonNull BarChart chartRpm,
            @NonNull BarChart chartBpm, @NonNull ProgressBar firstToggledView,
            @NonNull ProgressBar secondToggledView, @NonNull ProgressBar thirdToggledView,
            @NonNull Button btnDone) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgUserProfile = imgUserProfile;
        this.txtUserName = txtUserName;
        this.txtStartTime = txtStartTime;
        this.txtDuration = txtDuration;
        this.txtSpeed = txtSpeed;
        this.txtDistance = txtDistance;
        this.txtRpm = txtRpm;
        this.txtKcal = txtKcal;
        this.txtBpm = txtBpm;
        this.chartSpeed = chartSpeed;
        this.chartRpm = chartRpm;
        this.chartBpm = chartBpm;
        this.firstToggledView = firstToggledView;
        this.secondToggledView = secondToggledView;
        this.thirdToggledView = thirdToggledView;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkoutReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, and the caller
        // attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkoutReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false keeps the inflated root as the value handed to bind. When it is
        // true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.activity_workout_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkoutReportBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so the first missing view in this list is
        // the one reported, and every lookup before it has already succeeded. The root cast needs
        // a ScrollView root.
        return new WorkoutReportBinding((ScrollView) rootView,
                required(rootView, R.id.imgBack), required(rootView, R.id.imgUserProfile),
                required(rootView, R.id.txtUserName), required(rootView, R.id.txtStartTime),
                required(rootView, R.id.txtDuration), required(rootView, R.id.txtSpeed),
                required(rootView, R.id.txtDistance), required(rootView, R.id.txtRpm),
                required(rootView, R.id.txtKcal), required(rootView, R.id.txtBpm),
                required(rootView, R.id.chartSpeed), required(rootView, R.id.chartRpm),
                required(rootView, R.id.chartBpm), required(rootView, R.id.progressSpeed),
                required(rootView, R.id.progressRpm), required(rootView, R.id.progressBpm),
                required(rootView, R.id.btnDone));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so no explicit cast is written
     * here. A view of the wrong class surfaces as a ClassCastException at that call in bind rather
     * than inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Reports the id by resource name, e.g. one ending in id/chartRpm, in the same message
            // format as the loading-view binding.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
