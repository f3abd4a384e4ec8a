/*
 * One-argument callback for TorvaRelActivity, where h dispatches on type. Types 0, 1 and 3 take a
 * Boolean through onBooleanEvent, and type 2 writes a Boolean to isRunningLiveData. Type 4 takes
 * elapsed seconds as a Double to refresh the timer text. Types 5 to 7 and unlisted values take a
 * device name through onDeviceName. onBooleanEvent and onDeviceName switch on type again, so the
 * same instance always takes the branch matching the type it was built with.
 */
package torvarel.tasks;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityTorvaRelBinding;
import app.tasks.MessageType;
import app.ui.SessionPausedDialog;
import app.util.AppUtils;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;
import com.fentera.skandikafitness.R;

import gd.v_2;

public final class TorvaRelObserver extends sd.i_2 implements rd.l_2 {
    public final int type;
    public final TorvaRelActivity activity;

    public TorvaRelObserver(TorvaRelActivity torvaRelActivity, int type) {
        super(1);
        this.type = type;
        this.activity = torvaRelActivity;
    }

    /**
     * Type 0 handles the paused state, type 1 forwards to updateState, and type 3 or any other
     * value reaches the default branch, which moves the switch layout.
     */
    public final void onBooleanEvent(Boolean bool) {
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        switch (type) {
            case 0:
                v_2.i(bool);
                // Only true can open the paused dialog. false does nothing in this branch.
                if (bool.booleanValue()) {
                    int state = TorvaRelActivity.DEFAULT_STATE;
                    torvaRelActivity.getClass();
                    SessionPausedDialog dialog = new SessionPausedDialog();
                    dialog.k0(false);
                    // isSessionPaused stops the paused dialog from being stacked. The first true
                    // sets the flag and shows the dialog, and later trues are ignored while the
                    // flag stays set. Nothing in this class clears it.
                    if (!torvaRelActivity.getViewModel().isSessionPaused) {
                        torvaRelActivity.getViewModel().isSessionPaused = true;
                        dialog.n0(torvaRelActivity.A(), (String) null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                v_2.i(bool);
                torvaRelActivity.updateState(bool.booleanValue());
                return;
            default:
                ActivityTorvaRelBinding binding = torvaRelActivity.binding;
                // The binding must exist before the layout move. A null binding ends in throw
                // null.
                if (binding == null) {
                    v_2.S("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.clSwitch;
                v_2.k("clSwitch", constraintLayout);
                ActivityTorvaRelBinding binding2 = torvaRelActivity.binding;
                // The received value is negated before it is passed on, so true arrives as false.
                // The type-2 observer handed along then writes whatever it receives into
                // isRunningLiveData.
                if (binding2 != null) {
                    FrameLayout frameLayout = binding2.flMoveAble;
                    v_2.k("flMoveAble", frameLayout);
                    // Passes a type-2 observer, which writes the received boolean into
                    // isRunningLiveData.
                    com.bumptech.glide.d_2.Z(constraintLayout, frameLayout, !bool.booleanValue(), new TorvaRelObserver(torvaRelActivity, 2));
                    return;
                } else {
                    v_2.S("binding");
                    throw null;
                }
        }
    }

    public final void onDeviceName(String str) {
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        int isEmpty = 0;
        switch (type) {
            case 5:
                // A null or zero-length name sets isEmpty and nothing is passed on. Any other text
                // goes to x.g_2.R as is, with MessageType.ERROR.
                if (str == null || str.length() == 0) {
                    isEmpty = 1;
                }
                if (isEmpty == 0) {
                    v_2.i(str);
                    x.g_2.R(str, torvaRelActivity, MessageType.ERROR, 4);
                    return;
                }
                return;
            case 6:
                v_2.l("displayName", str);
                // The name is formatted into ble_connection_fail and passed with a null
                // MessageType and 6, unlike cases 7 and default.
                String string = torvaRelActivity.getString(R.string.ble_connection_fail, new Object[]{str});
                v_2.k("getString(...)", string);
                x.g_2.R(string, torvaRelActivity, (MessageType) null, 6);
                return;
            case 7:
                v_2.l("displayName", str);
                // Cases 7 and default behave the same way: the name is formatted into
                // device_disconnected and passed with MessageType.SUCCESS.
                String string2 = torvaRelActivity.getString(R.string.device_disconnected, new Object[]{str});
                v_2.k("getString(...)", string2);
                x.g_2.R(string2, torvaRelActivity, MessageType.SUCCESS, 4);
                return;
            default:
                v_2.l("displayName", str);
                String string3 = torvaRelActivity.getString(R.string.device_disconnected, new Object[]{str});
                v_2.k("getString(...)", string3);
                x.g_2.R(string3, torvaRelActivity, MessageType.SUCCESS, 4);
                return;
        }
    }

    @Override
    public final Object h(Object obj) {
        Object obj2 = obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        switch (type) {
            case 0:
                // Types 0, 1 and 3 share this entry point, and onBooleanEvent tells them apart by
                // type.
                onBooleanEvent((Boolean) obj2);
                return unit;
            case 1:
                onBooleanEvent((Boolean) obj2);
                return unit;
            case 2: {
                // Unboxed directly, so a null Boolean throws NullPointerException here.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int state = TorvaRelActivity.DEFAULT_STATE;
                torvaRelActivity.getViewModel().isRunningLiveData.postValue(Boolean.valueOf(booleanValue));
                return unit;
            }
            case 3:
                onBooleanEvent((Boolean) obj2);
                return unit;
            case 4:
                Double d = (Double) obj2;
                // A null elapsed value is skipped. The timer text changes only while isSaving is
                // true, after the device state has been reapplied.
                if (d != null) {
                    int state = TorvaRelActivity.DEFAULT_STATE;
                    if (torvaRelActivity.getViewModel().isSaving) {
                        TorvaRelActivity.updateDeviceState(torvaRelActivity, torvaRelActivity.getViewModel().deviceState);
                        ActivityTorvaRelBinding binding = torvaRelActivity.binding;
                        if (binding == null) {
                            v_2.S("binding");
                            throw null;
                        }
                        // The Double is formatted as hours, minutes and seconds text before being
                        // set on tvTime.
                        String formatSecondsHms = AppUtils.formatSecondsHms(d);
                        binding.tvTime.setText(formatSecondsHms);
                    }
                }
                return unit;
            case 5:
                // Types 5 to 7 and unlisted values all go through onDeviceName, which switches on
                // type for the message to build.
                onDeviceName((String) obj2);
                return unit;
            case 6:
                onDeviceName((String) obj2);
                return unit;
            case 7:
                onDeviceName((String) obj2);
                return unit;
            default:
                onDeviceName((String) obj2);
                return unit;
        }
    }
}
