/*
 * Zero-argument actions run against a TrainingProgramActivity, with the action number choosing the
 * work done in b. Action 1 returns bar chart data, and actions 2 and 6 return a list adapter.
 * Action 0 starts and binds the BLE service, 5 refreshes workout stats during a save, and the
 * remaining numbers go through runAction. runAction either handles the device action, opens the
 * save-workout screen, or opens the connected devices dialog.
 */
package app.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.BarChartAdapter;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.ui.ConnectedDevicesDialog;
import app.util.SessionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TrainingProgramAction extends sd.i_2 implements rd.a_2 {
    public final int action;
    public final TrainingProgramActivity activity;

    public TrainingProgramAction(TrainingProgramActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    /**
     * Action 2 gets the primary item list wired to an action-5 callback. Every other action, 6
     * included, gets the secondary list with an action-9 callback, matching the updaters that
     * TrainingProgramCallback.updateItems picks for those numbers.
     */
    public final BarChartAdapter createItemsAdapter() {
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 2:
                {
                    ArrayList list = activity.getViewModel().primaryItems;
                    TrainingProgramCallback trainingProgramCallback = new TrainingProgramCallback(activity, 5);
                    return new BarChartAdapter(activity, list, trainingProgramCallback);
                }
            default:
                {
                    ArrayList list = activity.getViewModel().secondaryItems;
                    TrainingProgramCallback trainingProgramCallback = new TrainingProgramCallback(activity, 9);
                    return new BarChartAdapter(activity, list, trainingProgramCallback);
                }
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 0:
                try {
                    Intent intent = new Intent(activity, BleService.class);
                    // The service is started before it is bound, so it keeps running on its own
                    // after the binding ends. Any exception is printed, and Unit is still
                    // returned.
                    activity.startService(intent);
                    activity.bindService(intent, activity.serviceConnection, 1);
                    SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 1:
                BarData barData = new BarData((BarDataSet) activity.barDataSet.getValue());
                // Bar width is in x-axis units, so bars placed one unit apart leave a 0.3 gap
                // between them.
                barData.setBarWidth(0.7f);
                return barData;
            case 2:
                return createItemsAdapter();
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                // Stats are refreshed only while the view model reports a save in progress.
                if (activity.getViewModel().isSaving) {
                    TrainingProgramActivity.updateWorkoutStats(activity, activity.getViewModel().deviceState);
                }
                return unit;
            case 6:
                return createItemsAdapter();
            case 7:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        String serviceName;
        int action = this.action;
        TrainingProgramActivity activity = this.activity;
        switch (action) {
            case 3:
                activity.handleDeviceAction();
                break;
            case 4:
                f9.n_2 parser = new f9.n_2();
                BleDeviceInfoEntity bleDeviceInfoEntity = activity.getViewModel().bleDeviceInfo;
                // With no stored device entity, null is handed to the parser. The parsed device is
                // null-checked before its service name is read.
                BleDevice bleDevice = (BleDevice) parser.b(BleDevice.class, bleDeviceInfoEntity != null ? bleDeviceInfoEntity.getDeviceJson() : null);
                activity.getAnalytics().logEvent("TAP_ON_SAVE_WORKOUT", "Training Programs");
                SharedPreferences preferences = PreferenceUtils.getPreferences();
                PreferenceKey preferenceKey = PreferenceKey.WORKOUT_COUNTS;
                // The counter defaults to 0, so the first saved workout stores 1.
                int workoutCount = PreferenceUtils.getIntPref(preferences, preferenceKey, 0) + 1;
                PreferenceUtils.putIntPref(PreferenceUtils.getPreferences(), preferenceKey, workoutCount);
                Intent intent = new Intent(activity, TordeNixActivity.class);
                TrainingSessionEntity trainingSessionEntity = (TrainingSessionEntity) activity.getViewModel().statusLiveData.getValue();
                // SESSION_ID is null when the status live data holds no session yet.
                intent.putExtra("SESSION_ID", trainingSessionEntity != null ? Integer.valueOf(trainingSessionEntity.getSessionId()) : null);
                DeviceInfo deviceInfo = bleDevice != null ? bleDevice.getDeviceInfo() : null;
                if (deviceInfo != null) {
                    serviceName = deviceInfo.getServiceName();
                } else {
                    serviceName = null;
                }
                intent.putExtra("SERVICE_NAME", serviceName);
                com.bumptech.glide.d_2.J(activity, intent, R.anim.from_right, R.anim.to_left);
                // The activity finishes after the intent and the two animation resources are
                // handed to J, so it does not stay on the back stack under the new screen.
                activity.finish();
                break;
            case 7:
                ConnectedDevicesDialog dialog = new ConnectedDevicesDialog();
                // Only a weak reference is kept, so this field does not keep the dialog in memory.
                // Action 7 and every other value that reaches here behave the same.
                activity.dialogReference = new WeakReference<>(dialog);
                dialog.n0(activity.A(), null);
                break;
            default:
                ConnectedDevicesDialog dialog2 = new ConnectedDevicesDialog();
                activity.dialogReference = new WeakReference<>(dialog2);
                dialog2.n0(activity.A(), null);
                break;
        }
    }
}
