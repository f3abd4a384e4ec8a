/*
 * Click listener for a TrainingProgramActivity: action 1 handles a finish-workout tap, and every
 * other action calls onControlClicked.
 */
package app.dashboard;

import android.view.View;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;

import app.ui.EndWorkOutDialog;

public final class TrainingProgramClickListener implements View.OnClickListener {
    public final int action;
    public final TrainingProgramActivity activity;

    public TrainingProgramClickListener(TrainingProgramActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 0:
                gd.v_2.l("this$0", activity);
                activity.onControlClicked();
                return;
            case 1:
                gd.v_2.l("this$0", activity);
                activity.getAnalytics().logEvent("TAP_ON_FINISH_WORKOUT", "Training Programs");
                // While a save is in progress, the finish tap opens an EndWorkOutDialog, and a
                // failure to show it is only printed. Otherwise the activity finishes at once. The
                // tap is logged in both cases.
                if (activity.getViewModel().isSaving) {
                    try {
                        new EndWorkOutDialog().n0(activity.A(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.finish();
                }
                return;
            default:
                gd.v_2.l("this$0", activity);
                activity.onControlClicked();
                return;
        }
    }
}
