/*
 * Binds a FrameLayout-rooted layout to typed fields so the screen reaches its views without
 * repeated lookups. inflate() builds the view tree without attaching it, adds it to the parent
 * only when asked, and then hands the root to bind(). bind() looks up each kept child by id in a
 * fixed order. It builds the binding only when every lookup succeeds, and it stops at the first
 * missing view by throwing through missing(). The resulting fields are final, so the binding keeps
 * pointing at the views found at bind time even if the tree is later changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.fitness.utils.barchart.RoundedBarChart;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of fragment_training_programs_details: a training program's title, level,
 * participants, description, chart, devices and totals, with the favourite and start buttons.
 * The layout's other views (guidelines, icons, static labels) are checked by the fragment but not
 * kept.
 */
public final class ZenraRexDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). bind() casts whatever root it is given to FrameLayout, so a
     * layout with another root type fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView btnFavProgram;
    @NonNull
    public final CircularProgressButton btnStartWorkout;
    /** The line above the devices list, hidden with it. */
    @NonNull
    public final View diVider;
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final RoundedBarChart trainingBarchart;
    @NonNull
    public final TextView txtLblKcalBottom;
    @NonNull
    public final TextView txtLblParticipants;
    @NonNull
    public final TextView txtLblProgramDescription;
    @NonNull
    public final TextView txtLblProgramDevices;
    @NonNull
    public final TextView txtLblTrainingDistanceBottom;
    @NonNull
    public final TextView txtLblTrainingDurationBottom;
    @NonNull
    public final TextView txtLblTrainingProgramLevel;
    @NonNull
    public final TextView txtLblTrainingProgramTitle;

    /**
     * Stores the references without checking them. Code that calls this directly instead of going
     * through bind() must itself supply non-null views of the right layout.
     */
    public ZenraRexDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnFavProgram,
            @NonNull CircularProgressButton btnStartWorkout, @NonNull View diVider, @NonNull RecyclerView rvDevices,
            @NonNull RoundedBarChart trainingBarchart, @NonNull TextView txtLblKcalBottom,
            @NonNull TextView txtLblParticipants, @NonNull TextView txtLblProgramDescription,
            @NonNull TextView txtLblProgramDevices, @NonNull TextView txtLblTrainingDistanceBottom,
            @NonNull TextView txtLblTrainingDurationBottom, @NonNull TextView txtLblTrainingProgramLevel,
            @NonNull TextView txtLblTrainingProgramTitle) {
        this.rootView = rootView;
        this.btnFavProgram = btnFavProgram;
        this.btnStartWorkout = btnStartWorkout;
        this.diVider = diVider;
        this.rvDevices = rvDevices;
        this.trainingBarchart = trainingBarchart;
        this.txtLblKcalBottom = txtLblKcalBottom;
        this.txtLblParticipants = txtLblParticipants;
        this.txtLblProgramDescription = txtLblProgramDescription;
        this.txtLblProgramDevices = txtLblProgramDevices;
        this.txtLblTrainingDistanceBottom = txtLblTrainingDistanceBottom;
        this.txtLblTrainingDurationBottom = txtLblTrainingDurationBottom;
        this.txtLblTrainingProgramLevel = txtLblTrainingProgramLevel;
        this.txtLblTrainingProgramTitle = txtLblTrainingProgramTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenraRexDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed even though attaching is deferred, so the root's layout params are
        // created for the parent's type. When attachToParent is true, parent must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.fragment_training_programs_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() searches from root downward, not from parent, so attaching first does not change
        // which views are found. If bind() throws, the root stays added to the parent.
        return bind(root);
    }

    /** Throws NullPointerException naming the first kept view the layout lacks. */
    @NonNull
    public static ZenraRexDetailsBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup so that missing() always receives the id that
        // just failed. The checks run in field order; for example, if both rvDevices and
        // trainingBarchart are absent, the message names rvDevices.
        int id = R.id.btnFavProgram;
        ImageView btnFavProgram = ViewBindings.findChildViewById(rootView, id);
        // missing() is generic so its call can stand as this method's return value. It never
        // returns, because it always throws.
        if (btnFavProgram == null) return missing(rootView, id);
        id = R.id.btnStartWorkout;
        CircularProgressButton btnStartWorkout = ViewBindings.findChildViewById(rootView, id);
        if (btnStartWorkout == null) return missing(rootView, id);
        id = R.id.diVider;
        // Looked up as a plain View, so any view type carrying this id satisfies the check.
        View diVider = ViewBindings.findChildViewById(rootView, id);
        if (diVider == null) return missing(rootView, id);
        id = R.id.rvDevices;
        RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
        if (rvDevices == null) return missing(rootView, id);
        id = R.id.trainingBarchart;
        RoundedBarChart trainingBarchart = ViewBindings.findChildViewById(rootView, id);
        if (trainingBarchart == null) return missing(rootView, id);
        id = R.id.txtLblKcalBottom;
        TextView txtLblKcalBottom = ViewBindings.findChildViewById(rootView, id);
        if (txtLblKcalBottom == null) return missing(rootView, id);
        id = R.id.txtLblParticipants;
        TextView txtLblParticipants = ViewBindings.findChildViewById(rootView, id);
        if (txtLblParticipants == null) return missing(rootView, id);
        id = R.id.txtLblProgramDescription;
        TextView txtLblProgramDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtLblProgramDescription == null) return missing(rootView, id);
        id = R.id.txtLblProgramDevices;
        TextView txtLblProgramDevices = ViewBindings.findChildViewById(rootView, id);
        if (txtLblProgramDevices == null) return missing(rootView, id);
        id = R.id.txtLblTrainingDistanceBottom;
        TextView txtLblTrainingDistanceBottom = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingDistanceBottom == null) return missing(rootView, id);
        id = R.id.txtLblTrainingDurationBottom;
        TextView txtLblTrainingDurationBottom = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingDurationBottom == null) return missing(rootView, id);
        id = R.id.txtLblTrainingProgramLevel;
        TextView txtLblTrainingProgramLevel = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingProgramLevel == null) return missing(rootView, id);
        id = R.id.txtLblTrainingProgramTitle;
        TextView txtLblTrainingProgramTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingProgramTitle == null) return missing(rootView, id);
        // Every kept view was found by this point, so the constructor receives no nulls.
        return new ZenraRexDetailsBinding((FrameLayout) rootView, btnFavProgram, btnStartWorkout, diVider, rvDevices,
                trainingBarchart, txtLblKcalBottom, txtLblParticipants, txtLblProgramDescription,
                txtLblProgramDevices, txtLblTrainingDistanceBottom, txtLblTrainingDurationBottom,
                txtLblTrainingProgramLevel, txtLblTrainingProgramTitle);
    }

    /**
     * getResourceName returns the full "package:type/entry" form, so the message reads like
     * "...:id/rvDevices" rather than a bare number.
     */
    private static <T> T missing(@NonNull View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
