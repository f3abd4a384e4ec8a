/*
 * Runs a no-argument action for HomeActivity chosen by kind: kind 1 starts and binds the BLE
 * service, kind 2 only binds the Minedex service, and every other kind goes through runAction.
 * runAction maps kinds 0, 4 and 5 to handlePrimaryAction, and kind 3 and any other value to
 * handleSecondaryAction. Kind 6 logs TAP_ON_PROFILE and builds a z3_2 from the toolbar's profile
 * button and the profile list.
 */
package app.dashboard2;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.z3_2;

import app.databinding.ToolbarBinding;
import app.databinding.VariantBinding;
import app.util.SessionHelper;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService;
import com.fentera.fitness.utils.bluetooth.BleService;

import java.util.List;

public final class HomeActionHandler extends sd.i_2 implements rd.a_2 {
    public final int kind;
    public final HomeActivity activity;

    public HomeActionHandler(HomeActivity homeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = homeActivity;
    }

    /**
     * Because b handles kinds 1 and 2 itself, a call from b reaches runAction's default branch
     * only for kinds outside 0 to 6.
     */
    public final void runAction() {
        int kind = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                HomeActivity.handlePrimaryAction(homeActivity);
                return;
            case 3:
                HomeActivity.handleSecondaryAction(homeActivity);
                return;
            case 4:
                HomeActivity.handlePrimaryAction(homeActivity);
                return;
            case 5:
                HomeActivity.handlePrimaryAction(homeActivity);
                return;
            case 6: {
                homeActivity.getAnalytics().logEvent("TAP_ON_PROFILE");
                VariantBinding binding = homeActivity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                // The toolbar's profile button is passed on together with an ActivityHolder that
                // wraps the activity as the listener.
                FrameLayout btnUserProfiles = (FrameLayout) ((ToolbarBinding) binding.thirteenthField).userProfilesButton;
                gd.v_2.k("btnUserProfiles", btnUserProfiles);
                ActivityHolder listener = new ActivityHolder(homeActivity);
                // profileList must be set before kind 6 runs; a null list goes to gd.v_2.S and
                // then a throw.
                List profileList = homeActivity.profileList;
                if (profileList == null) {
                    gd.v_2.S("profileList");
                    throw null;
                }
                new z3_2(homeActivity, btnUserProfiles, listener, profileList);
                return;
            }
            default:
                HomeActivity.handleSecondaryAction(homeActivity);
                return;
        }
    }

    /**
     * Always returns Unit; exceptions from starting or binding a service in kinds 1 and 2 are
     * caught and printed, so they never reach the caller.
     */
    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                try {
                    Intent intent = new Intent(homeActivity, BleService.class);
                    homeActivity.startService(intent);
                    // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if
                    // needed; the startService call before it also keeps the service started apart
                    // from this binding.
                    homeActivity.bindService(intent, homeActivity.bleServiceConnection, 1);
                    SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 2:
                // The Minedex service is only bound, not started, so it lives only as long as a
                // client stays bound.
                try {
                    homeActivity.bindService(new Intent(homeActivity, MinedexService.class), homeActivity.minedexServiceConnection, 1);
                    SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
