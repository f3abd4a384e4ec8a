/*
 * Carries the resume state of TrainingProgramActivity.loadSessions: invokeSuspend records the
 * result, sets the top bit of label and passes this object back into loadSessions.
 */
package app.dashboard;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;

@SuppressWarnings("unchecked")
public final class SessionStepContinuation extends ld.c_2 {
    public Object result;
    public int label;
    public TrainingProgramActivity activityRef;
    public final TrainingProgramActivity activity;

    public SessionStepContinuation(TrainingProgramActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadSessions(this);
    }
}
