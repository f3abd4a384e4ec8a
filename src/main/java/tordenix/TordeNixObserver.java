/*
 * One-argument callback for TordeNixActivity whose caseId fixes the type it expects. Case 0 takes
 * a Boolean for three views' visibility, 1 a TrainingSessionEntity for the summary, 2 a
 * LocalUserProfile for name and picture, and any other id a list of session data. Each branch that
 * touches the screen reads activity.binding afresh; if it is null, the branch calls
 * v_2.S("binding") and throws. So the activity must have set binding before any value arrives.
 * Every completed call returns Unit.
 */
package tordenix;

import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;

import databinding.WorkoutReportBinding;

import gd.v_2;

import java.util.List;

import rd.l_2;

import app.util.AppUtils;

public final class TordeNixObserver extends sd.i_2 implements l_2 {
    public final int caseId;
    public final TordeNixActivity activity;

    public TordeNixObserver(TordeNixActivity tordeNixActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = tordeNixActivity;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.caseId;
        TordeNixActivity tordeNixActivity = this.activity;
        switch (i) {
            case 0:
                // Case 0: a Boolean shows or hides three views.
                Boolean bool = (Boolean) obj;
                v_2.i(bool);
                // The three views are shown or hidden together.
                if (bool.booleanValue()) {
                    WorkoutReportBinding binding = tordeNixActivity.binding;
                    if (binding == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    // The else branch uses GONE, which removes the views from layout rather than
                    // just hiding them, so showing them again makes them take space once more.
                    binding.firstToggledView.setVisibility(View.VISIBLE);
                    WorkoutReportBinding binding2 = tordeNixActivity.binding;
                    if (binding2 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding2.secondToggledView.setVisibility(View.VISIBLE);
                    WorkoutReportBinding binding3 = tordeNixActivity.binding;
                    if (binding3 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding3.thirdToggledView.setVisibility(View.VISIBLE);
                } else {
                    WorkoutReportBinding binding4 = tordeNixActivity.binding;
                    if (binding4 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding4.firstToggledView.setVisibility(View.GONE);
                    WorkoutReportBinding binding5 = tordeNixActivity.binding;
                    if (binding5 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding5.secondToggledView.setVisibility(View.GONE);
                    WorkoutReportBinding binding6 = tordeNixActivity.binding;
                    if (binding6 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding6.thirdToggledView.setVisibility(View.GONE);
                }
                return unit;
            case 1:
                // The cast assumes an observer with caseId 1 is only fed TrainingSessionEntity
                // values; any other type throws ClassCastException.
                TrainingSessionEntity trainingSessionEntity = (TrainingSessionEntity) obj;
                // A null session is ignored, leaving the screen as it was.
                if (trainingSessionEntity != null) {
                    int i3 = TordeNixActivity.COMPANION_MARKER;
                    tordeNixActivity.getClass();
                    Float avgSpeed = trainingSessionEntity.getAvgSpeed();
                    // Each nullable number becomes text or stays null. For example, avgSpeed 12.5f
                    // gives "12.5", totalKcal 300 gives "300", and a null avgBpm passes null on.
                    String valueOf = avgSpeed != null ? String.valueOf(avgSpeed.floatValue()) : null;
                    Float totalDistance = trainingSessionEntity.getTotalDistance();
                    String valueOf2 = totalDistance != null ? String.valueOf(totalDistance.floatValue()) : null;
                    Float avgRpm = trainingSessionEntity.getAvgRpm();
                    String valueOf3 = avgRpm != null ? String.valueOf(avgRpm.floatValue()) : null;
                    Integer totalKcal = trainingSessionEntity.getTotalKcal();
                    String valueOf4 = totalKcal != null ? String.valueOf(totalKcal.intValue()) : null;
                    Float avgBpm = trainingSessionEntity.getAvgBpm();
                    String valueOf5 = avgBpm != null ? String.valueOf(avgBpm.floatValue()) : null;
                    String startTime = trainingSessionEntity.getStartTime();
                    trainingSessionEntity.getDuration();
                    WorkoutReportBinding binding7 = tordeNixActivity.binding;
                    if (binding7 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    Integer duration = trainingSessionEntity.getDuration();
                    // Duration goes to txtDuration through AppUtils.formatSecondsHms. A null
                    // duration sets the text to null, which TextView shows as empty.
                    String formatSecondsHms = duration != null ? AppUtils.formatSecondsHms(duration.intValue()) : null;
                    binding7.txtDuration.setText(formatSecondsHms);
                    // The duration text is set directly above, while startTime and the five other
                    // strings go to displaySessionSummary.
                    tordeNixActivity.displaySessionSummary(startTime, valueOf, valueOf2, valueOf3, valueOf4, valueOf5);
                }
                return unit;
            case 2:
                LocalUserProfile localUserProfile = (LocalUserProfile) obj;
                // A null profile changes nothing. Otherwise the display name is shown, and the
                // profile picture value is passed to c_2.k along with imgUserProfile and this
                // activity.
                if (localUserProfile != null) {
                    WorkoutReportBinding binding8 = tordeNixActivity.binding;
                    if (binding8 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    binding8.txtUserName.setText(localUserProfile.getDisplayName());
                    WorkoutReportBinding binding9 = tordeNixActivity.binding;
                    if (binding9 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ShapeableImageView shapeableImageView = binding9.imgUserProfile;
                    v_2.k("imgUserProfile", shapeableImageView);
                    androidx.camera.extensions.internal.sessionprocessor.c_2.k(shapeableImageView, this.activity, localUserProfile.getProfilePic(), true, null, 16);
                }
                return unit;
            default:
                List list = (List) obj;
                // Null and empty lists are skipped. So displaySessionData, which SessionDataLoader
                // also calls with converted rows, only ever receives a list with at least one
                // element from here.
                if (!(list == null || list.isEmpty())) {
                    v_2.i(list);
                    int i4 = TordeNixActivity.COMPANION_MARKER;
                    tordeNixActivity.displaySessionData(list);
                }
                return unit;
        }
    }
}
