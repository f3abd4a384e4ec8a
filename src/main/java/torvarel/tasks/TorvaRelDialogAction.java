/*
 * Zero-argument callback for TorvaRelActivity whose action depends on type. b() itself handles 0
 * (start and bind BleService), 2 (check the main device's connection helper) and 4 (reapply device
 * state). It passes 1, 3, 5 and unlisted values to runAction. runAction confirms the dialog for 1,
 * saves the workout and moves to TordeNixActivity for 3, and opens ConnectedDevicesDialog for 5
 * and any other value. Device info, session and device state are all read from the activity's view
 * model.
 */
package torvarel.tasks;

import android.content.Intent;
import android.content.SharedPreferences;

import app.device.profile.FitnessDeviceProfile;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.ui.ConnectedDevicesDialog;
import app.util.SessionHelper;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import java.lang.ref.WeakReference;

public final class TorvaRelDialogAction extends sd.i_2 implements rd.a_2 {
    public final int type;
    public final TorvaRelActivity activity;

    public TorvaRelDialogAction(TorvaRelActivity torvaRelActivity, int type) {
        super(0);
        this.type = type;
        this.activity = torvaRelActivity;
    }

    /**
     * Reached from b() for types 1, 3, 5 and unlisted values. Types 0, 2 and 4 never reach it from
     * b().
     */
    public final void runAction() {
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        switch (type) {
            case 1: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                torvaRelActivity.onDialogConfirmed();
                return;
            }
            case 3: {
                f9.n_2 gson = new f9.n_2();
                int state = TorvaRelActivity.DEFAULT_STATE;
                BleDeviceInfoEntity bleDeviceInfoEntity = torvaRelActivity.getViewModel().bleDeviceInfo;
                String str = null;
                // The stored device JSON is parsed into a BleDevice. When bleDeviceInfo is null,
                // null is passed as the JSON, and later reads check bleDevice for null.
                BleDevice bleDevice = (BleDevice) gson.b(BleDevice.class, bleDeviceInfoEntity != null ? bleDeviceInfoEntity.getDeviceJson() : null);
                torvaRelActivity.getAnalytics().logEventValue("TAP_ON_SAVE_WORKOUT", "Open Goal");
                SharedPreferences preferences = PreferenceUtils.getPreferences();
                PreferenceKey preferenceKey = PreferenceKey.WORKOUT_COUNTS;
                // Reads the counter with 0 as default and writes it back plus one, so the first
                // saved workout stores 1.
                PreferenceUtils.putIntPref(PreferenceUtils.getPreferences(), preferenceKey, PreferenceUtils.getIntPref(preferences, preferenceKey, 0) + 1);
                Intent intent = new Intent(torvaRelActivity, TordeNixActivity.class);
                TrainingSessionEntity trainingSessionEntity = (TrainingSessionEntity) torvaRelActivity.getViewModel().statusLiveData.getValue();
                // SESSION_ID holds the session id of the current statusLiveData value, or null
                // when no session has been posted yet.
                intent.putExtra("SESSION_ID", trainingSessionEntity != null ? Integer.valueOf(trainingSessionEntity.getSessionId()) : null);
                DeviceInfo deviceInfo = bleDevice != null ? bleDevice.getDeviceInfo() : null;
                // str is always null, so a null bleDevice or null deviceInfo puts a null
                // SERVICE_NAME.
                intent.putExtra("SERVICE_NAME", deviceInfo != null ? deviceInfo.getServiceName() : str);
                com.bumptech.glide.d_2.J(torvaRelActivity, intent, R.anim.from_right, R.anim.to_left);
                // finish runs after the launch call, so the next activity is already requested
                // when this one closes.
                torvaRelActivity.finish();
                return;
            }
            case 5: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                torvaRelActivity.getClass();
                ConnectedDevicesDialog connectedDevicesDialog = new ConnectedDevicesDialog();
                // Held through a WeakReference, so the activity's reference alone does not keep
                // the dialog alive.
                torvaRelActivity.dialogRef = new WeakReference<>(connectedDevicesDialog);
                connectedDevicesDialog.n0(torvaRelActivity.A(), (String) null);
                return;
            }
            default: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                torvaRelActivity.getClass();
                ConnectedDevicesDialog connectedDevicesDialog2 = new ConnectedDevicesDialog();
                torvaRelActivity.dialogRef = new WeakReference<>(connectedDevicesDialog2);
                connectedDevicesDialog2.n0(torvaRelActivity.A(), (String) null);
                return;
            }
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        switch (type) {
            case 0:
                try {
                    // startService keeps BleService running apart from the binding. Flag 1 is
                    // Context.BIND_AUTO_CREATE, so bindService also creates the service if needed
                    // and reports to serviceConnection.
                    Intent intent = new Intent(torvaRelActivity, BleService.class);
                    torvaRelActivity.startService(intent);
                    torvaRelActivity.bindService(intent, torvaRelActivity.serviceConnection, 1);
                    SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 1:
                runAction();
                return unit;
            case 2: {
                BleService bleService = torvaRelActivity.bleService;
                String address = null;
                Object obj = null;
                // With no workout device detail set, address stays null and getConnectionHelper is
                // called with null.
                if (bleService != null) {
                    WorkOutDevicesDetailArg workoutDevicesDetail = torvaRelActivity.getViewModel().workoutDevicesDetail;
                    if (workoutDevicesDetail != null) {
                        address = workoutDevicesDetail.getMainDeviceAddress();
                        obj = address;
                    }
                    obj = bleService.getConnectionHelper(address);
                }
                // Only a helper that is a FitnessDeviceProfile triggers onFitnessDeviceConnected.
                // A null service or any other helper type leaves the screen as it is.
                if (obj instanceof FitnessDeviceProfile) {
                    TorvaRelActivity.onFitnessDeviceConnected(torvaRelActivity);
                }
                return unit;
            }
            case 3:
                runAction();
                return unit;
            case 4: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                // Reapplies the view model's current deviceState to the activity's views.
                TorvaRelActivity.updateDeviceState(torvaRelActivity, torvaRelActivity.getViewModel().deviceState);
                return unit;
            }
            case 5:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
