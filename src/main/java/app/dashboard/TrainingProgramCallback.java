/*
 * Single-argument callbacks bound to a TrainingProgramActivity, with the action number choosing
 * how h treats its argument. h casts the argument and sends it to handleFlag, showDeviceMessage or
 * updateItems, or handles it inline: action 2 stores a Boolean, and action 4 drives the timed
 * program from elapsed-time ticks. The callbacks read and write flags on the activity's view
 * model, which they share with the activity and with other instances of this class. Action-2
 * callbacks are created here by the action-3 path, and actions 5 and 9 by
 * TrainingProgramAction.createItemsAdapter.
 */
package app.dashboard;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityTrainingProgramBinding;
import app.device.DeviceDisconnectEvent;
import app.history.RecentActivities;
import app.util.MessageUtils;
import app.support.ActivityAction;
import app.tasks.MessageType;
import app.ui.ItemGridFragment;
import app.ui.ItemSelectionFragment;
import app.util.AppUtils;
import app.util.SessionHelper;

import kotlinx.coroutines.Job;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.skandikafitness.R;

import java.util.List;

/**
 * One callback class covers several events, picked by action. Actions 0, 1 and 3 handle booleans,
 * 2 stores the switch state in isRunningLiveData, and 4 handles elapsed-time ticks. Actions 5 and
 * 9 update the item lists, and 6 to 8 show device messages.
 */
public final class TrainingProgramCallback extends sd.i_2 implements rd.l_2 {
    /**
     * Fixed at construction. It selects the branch in h and again inside each helper.
     */
    public final int action;
    public final TrainingProgramActivity activity;

    public TrainingProgramCallback(TrainingProgramActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    /**
     * A null flag cannot pass action 0 or 3, because unboxing it for the if test or for the
     * negation throws.
     */
    public final void handleFlag(Boolean flag) {
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 0:
                gd.v_2.i(flag);
                if (flag) {
                    ItemSelectionFragment fragment = new ItemSelectionFragment();
                    // isSessionPaused limits the selection fragment to one showing. A later true
                    // flag still builds a fragment but does not show it.
                    fragment.k0(false);
                    if (!activity.getViewModel().isSessionPaused) {
                        activity.getViewModel().isSessionPaused = true;
                        fragment.n0(activity.A(), null);
                    }
                }
                return;
            case 1:
                gd.v_2.i(flag);
                activity.onConnectionChanged(flag);
                return;
            // This is reached through action 3. The binding must already be set, or this branch
            // throws. The view is given the inverted flag, and a new action-2 callback that writes
            // the resulting state into isRunningLiveData.
            default:
                {
                    ActivityTrainingProgramBinding binding = activity.binding;
                    if (binding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    ConstraintLayout clSwitch = binding.clSwitch;
                    gd.v_2.k("clSwitch", clSwitch);
                    ActivityTrainingProgramBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    FrameLayout flMoveAble = binding1.flMoveAble;
                    gd.v_2.k("flMoveAble", flMoveAble);
                    com.bumptech.glide.d_2.Z(clSwitch, flMoveAble, !flag, new TrainingProgramCallback(activity, 2));
                    return;
                }
        }
    }

    public final void showDeviceMessage(String displayName) {
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            // Actions 6 and 8 both show the connection-failure text. Only action 7 uses the
            // disconnected text, with MessageType.SUCCESS. Each case formats the given display
            // name into its string resource.
            case 6:
                {
                    gd.v_2.l("displayName", displayName);
                    String string = activity.getString(R.string.ble_connection_fail, displayName);
                    gd.v_2.k("getString(...)", string);
                    MessageUtils.showMessage(string, activity, null, 6);
                    return;
                }
            case 7:
                {
                    gd.v_2.l("displayName", displayName);
                    String string = activity.getString(R.string.device_disconnected, displayName);
                    gd.v_2.k("getString(...)", string);
                    MessageUtils.showMessage(string, activity, MessageType.SUCCESS, 4);
                    return;
                }
            default:
                {
                    gd.v_2.l("displayName", displayName);
                    String string = activity.getString(R.string.ble_connection_fail, displayName);
                    gd.v_2.k("getString(...)", string);
                    MessageUtils.showMessage(string, activity, null, 6);
                    return;
                }
        }
    }

    /**
     * Each case casts the argument to the type its branch expects, so a callback that receives
     * another type throws ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 0:
                handleFlag((Boolean) obj);
                return unit;
            case 1:
                handleFlag((Boolean) obj);
                return unit;
            case 2:
                {
                    // Unboxing throws on a null argument.
                    boolean booleanValue = (Boolean) obj;
                    activity.getViewModel().isRunningLiveData.setValue(booleanValue);
                    return unit;
                }
            case 3:
                handleFlag((Boolean) obj);
                return unit;
            case 4:
                {
                    Double d3 = (Double) obj;
                    // A null tick, or a tick while no save is in progress, does nothing.
                    if (d3 != null) {
                        if (activity.getViewModel().isSaving) {
                            // The stats update runs on every non-null tick during a save, before
                            // the end test.
                            SessionHelper.assertTagMessage("ROBINCURRENTTIME", "Current time => " + d3);
                            TrainingProgramActivity.updateWorkoutStats(activity, activity.getViewModel().deviceState);
                            double doubleValue = d3;
                            // Built up front, but invoked only on ticks that do not end the
                            // program.
                            ActivityAction activityAction = new ActivityAction(activity, 5, d3);
                            GeneralTrainingProgram program = activity.program;
                            GeneralTrainingProgramDetails trainingProgram;
                            List<GeneralTrainingProgramDetails.TargetData> targetData;
                            GeneralTrainingProgramDetails.TargetData firstTarget;
                            if (program != null && (trainingProgram = program.getTrainingProgram()) != null
                                    && (targetData = trainingProgram.getTargetData()) != null) {
                                // Only the first target entry is read. A missing program, missing
                                // details or missing target list leaves it null.
                                firstTarget = (GeneralTrainingProgramDetails.TargetData) gd.l_2.k0(targetData);
                            } else {
                                firstTarget = null;
                            }
                            GeneralTrainingProgram program1 = activity.program;
                            GeneralTrainingProgramDetails trainingProgram1;
                            String time;
                            Long totalSeconds;
                            if (program1 != null && (trainingProgram1 = program1.getTrainingProgram()) != null
                                    && (time = trainingProgram1.getTime()) != null) {
                                // Both durations are parsed from the program's time strings.
                                // targetSeconds is only logged, while totalSeconds decides the end
                                // test.
                                totalSeconds = AppUtils.parseDurationSeconds(time);
                            } else {
                                totalSeconds = null;
                            }
                            String time2;
                            Long targetSeconds;
                            if (firstTarget != null && (time2 = firstTarget.getTime()) != null) {
                                targetSeconds = AppUtils.parseDurationSeconds(time2);
                            } else {
                                targetSeconds = null;
                            }
                            SessionHelper.assertTagMessage("ROBINCURRENTNEWTIME", "Current new time => " + targetSeconds + " UpdatedTime => " + totalSeconds);
                            // Without a first target, the tick stops here after the stats update,
                            // so a program with no target data never reaches the end branch. The
                            // end test puts two strings side by side: the tick value passed
                            // through a0, and totalSeconds + 1. For a 120-second program the
                            // second string is "121", and a null total gives the text "null".
                            if (firstTarget != null) {
                                // The program ends once the elapsed time passes its total duration.
                                if (gd.v_2.c(String.valueOf(t.c_2.a0(doubleValue)),
                                        String.valueOf(totalSeconds != null ? Long.valueOf(totalSeconds.longValue() + 1L) : null))) {
                                    // Either job may be null and is then skipped.
                                    activity.getViewModel().isTargetReached = true;
                                    Job countdownJob = activity.countdownJob;
                                    if (countdownJob != null) {
                                        countdownJob.cancel(null);
                                    }
                                    Job sessionJob = activity.getViewModel().collectionJob;
                                    if (sessionJob != null) {
                                        sessionJob.cancel(null);
                                    }
                                    // The device state is rebuilt as INACTIVE with the view
                                    // model's current phase.
                                    activity.updateDeviceState(RecentActivities.create(DeviceDisconnectEvent.INACTIVE, activity.getViewModel().phase));
                                    try {
                                        ItemGridFragment itemGridFragment = new ItemGridFragment();
                                        // isGridDialogShown limits the grid fragment to one
                                        // showing. An exception while showing it is printed, not
                                        // thrown.
                                        if (!activity.getViewModel().isGridDialogShown) {
                                            activity.getViewModel().isGridDialogShown = true;
                                            itemGridFragment.n0(activity.A(), null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On any other tick, the action-5 ActivityAction built with
                                    // this tick value runs instead.
                                    activityAction.invoke();
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 5:
                updateItems((List) obj);
                return unit;
            case 6:
                showDeviceMessage((String) obj);
                return unit;
            case 7:
                showDeviceMessage((String) obj);
                return unit;
            case 8:
                showDeviceMessage((String) obj);
                return unit;
            default:
                updateItems((List) obj);
                return unit;
        }
    }

    /**
     * Action 5 is the callback that createItemsAdapter pairs with the primary list, so it hands
     * the new list to a PrimaryItemsUpdater. Other actions, 9 among them, use a
     * SecondaryItemsUpdater. Either updater is passed to t.c_2.O.
     */
    public final void updateItems(List list) {
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 5:
                {
                    gd.v_2.l("myList", list);
                    t.c_2.O(com.bumptech.glide.c_2.i(activity), null, 0, new PrimaryItemsUpdater(activity, list, null), 3);
                    return;
                }
            default:
                {
                    gd.v_2.l("myList", list);
                    t.c_2.O(com.bumptech.glide.c_2.i(activity), null, 0, new SecondaryItemsUpdater(activity, list, null), 3);
                    return;
                }
        }
    }
}
