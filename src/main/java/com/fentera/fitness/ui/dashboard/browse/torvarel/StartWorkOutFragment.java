/*
 * Shows the start-workout screen and decides which device screen or workout activity comes next,
 * using the Bluetooth service's connected and connecting device lists. onCreateView builds the
 * binding, and onViewCreated then uses it to attach the click listeners and a
 * "REQUEST_CONNECT_DEVICE" fragment result listener. The lazily read navigation arguments can
 * carry a main device address, and routeToDeviceScreen prefers a connected device with that
 * address. While resumed, the screen hides the bottom and announcement bars and swaps the status
 * bar colour; pausing restores the bars and the colour. Internet status events relaunch a loader
 * coroutine, and a stored preference flag can pop the screen as soon as it starts.
 */
package com.fentera.fitness.ui.dashboard.browse.torvarel;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.z3_2;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.startworkout.ActionStartWorkOutFragmentToAddDeviceFragment;
import app.startworkout.ActionStartWorkOutFragmentToConnectedDevicesFragment;
import app.startworkout.FragmentResultCallback;
import app.startworkout.HiltListFragmentBase;
import app.startworkout.StartWorkOutClickListener;
import app.startworkout.StartWorkOutFragmentArgs;
import app.startworkout.StartWorkOutLoader;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.other.ScanType;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.Assertions;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineUtils;

import app.util.MessageUtils;

public final class StartWorkOutFragment extends HiltListFragmentBase {
    public static final int DEFAULT_FLAG;
    /**
     * Set only in onCreateView; onViewCreated reads its views without a null check, so it depends
     * on onCreateView having run first.
     */
    public z3_2 binding;
    public ZenraRexDao zenraRexDao;
    public UserProfileDao userProfileDao;
    public AnalyticsTracker faConfig;
    /**
     * Resolved on first use; routeToDeviceScreen reads the optional WorkOutDevicesDetailArg from
     * it once for every connected device it checks.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StartWorkOutFragmentArgs.class), new m1_2(10, this));

    static {
        DEFAULT_FLAG = 0;
    }

    // Status bar colour depends on whether the screen is shown and on the activity's state check.
    public final void updateStatusBarColor(boolean visible) {
        FragmentActivity currentActivity = getActivity();
        FragmentActivity activity;
        int colorRes;
        // A missing activity or a failed isValid check picks the alert colour whatever visible is;
        // otherwise visible=true gives primary_bg and visible=false gives
        // primary_status_bar_color.
        if (currentActivity != null && Assertions.isValid(currentActivity)) {
            if (visible) {
                activity = getActivity();
                // The activity is read again, and if it is gone nothing is applied.
                if (activity == null) {
                    return;
                } else {
                    colorRes = R.color.primary_bg;
                }
            } else {
                activity = getActivity();
                if (activity == null) {
                    return;
                } else {
                    colorRes = R.color.primary_status_bar_color;
                }
            }
        } else {
            activity = getActivity();
            if (activity == null) {
                return;
            } else {
                colorRes = R.color.primary_status_bar_color_alert;
            }
        }
        d_2.e0(activity, colorRes);
    }

    // Opens the workout directly, the connected devices list or the add device list depending on what is connected.
    public final void routeToDeviceScreen() {
        ArrayList<BluetoothDevice> matchingDevices;
        BleService bleService = getBleService();
        // Both lists are null when there is no BleService; below, a null connecting list counts as
        // size 0.
        ArrayList<BluetoothDevice> connectedDevices = bleService != null ? bleService.getConnectedDevices() : null;
        BleService bleService2 = getBleService();
        ArrayList<BluetoothDevice> connectingDevices = bleService2 != null ? bleService2.getConnectingDevices() : null;
        // Keeps only connected devices whose address equals the requested main address; with no
        // detail argument the comparison is against null, so a device matches only if its own
        // address is null.
        if (connectedDevices != null) {
            ArrayList<BluetoothDevice> filteredDevices = new ArrayList<>();
            Iterator<BluetoothDevice> it = connectedDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice bluetoothDevice = it.next();
                String address = bluetoothDevice.getAddress();
                WorkOutDevicesDetailArg workOutDevicesDetailArg = ((StartWorkOutFragmentArgs) args.getValue()).getWorkOutDevicesDetailArg();
                if (Objects.equals(address, workOutDevicesDetailArg != null ? workOutDevicesDetailArg.getMainDeviceAddress() : null)) {
                    filteredDevices.add(bluetoothDevice);
                }
            }
            matchingDevices = filteredDevices;
        } else {
            matchingDevices = null;
        }
        // A match with the requested main device takes priority. Example: connected [A, B], main
        // address B, connecting [C] gives matching [B] and one connecting device, so
        // openWorkout([B], [C]) starts the workout with main B and second C.
        if (matchingDevices != null && !matchingDevices.isEmpty()) {
            if ((connectingDevices != null ? connectingDevices.size() : 0) <= 1) {
                openWorkout(matchingDevices, connectingDevices);
                return;
            }
            // With two or more connecting devices the user picks on the connected devices screen,
            // which gets the first matching address as its main device.
            getFAConfig().logEvent("CONNECTED_DEVICE_SCREEN");
            NavDirections navigate = new ActionStartWorkOutFragmentToConnectedDevicesFragment(new WorkOutDevicesDetailArg(matchingDevices.get(0).getAddress(), null));
            MessageUtils.findNavController(this).navigate(navigate);
            return;
        }
        // With no match, the code falls back to every connected device: one connected and at most
        // one connecting device opens the workout directly.
        if (connectedDevices != null && !connectedDevices.isEmpty()) {
            if (connectedDevices.size() == 1 && (connectingDevices != null ? connectingDevices.size() : 0) <= 1) {
                openWorkout(connectedDevices, connectingDevices);
                return;
            }
            if (connectedDevices.size() != 1) {
                if (connectedDevices.size() <= 1) {
                    return;
                }
                // Several connected devices: the connected devices screen opens with no detail
                // argument, so it shows its connected-device title.
                getFAConfig().logEvent("CONNECTED_DEVICE_SCREEN");
                NavDirections actionStartWorkOutFragmentToConnectedDevicesFragment = new ActionStartWorkOutFragmentToConnectedDevicesFragment(null);
                MessageUtils.findNavController(this).navigate(actionStartWorkOutFragmentToConnectedDevicesFragment);
                return;
            }
            // Exactly one connected device but two or more connecting ones: the screen opens with
            // that device as main, so it shows its connected-sensors title.
            getFAConfig().logEvent("CONNECTED_DEVICE_SCREEN");
            NavDirections navigate2 = new ActionStartWorkOutFragmentToConnectedDevicesFragment(new WorkOutDevicesDetailArg(connectedDevices.get(0).getAddress(), null));
            MessageUtils.findNavController(this).navigate(navigate2);
            return;
        }
        // Reached when nothing is connected or there is no BleService; the add-device list opens
        // for a main-device scan.
        getFAConfig().logEvent("ADD_DEVICE_LIST_SCREEN");
        NavDirections actionStartWorkOutFragmentToAddDeviceFragment = new ActionStartWorkOutFragmentToAddDeviceFragment(ScanType.MAIN);
        MessageUtils.findNavController(this).navigate(actionStartWorkOutFragmentToAddDeviceFragment);
    }

    public final AnalyticsTracker getFAConfig() {
        return this.faConfig;
    }

    /**
     * Only the first entry of each list is used; the second list may be null or empty, which
     * leaves the second address null.
     */
    public final void openWorkout(ArrayList<BluetoothDevice> mainDevices, ArrayList<BluetoothDevice> secondDevices) {
        String mainDeviceAddress = !mainDevices.isEmpty() ? mainDevices.get(0).getAddress() : null;
        String secondDeviceAddress = (secondDevices == null || secondDevices.isEmpty()) ? null : secondDevices.get(0).getAddress();
        // An empty main list gives no address, so an error message is shown and no activity is
        // started.
        if (mainDeviceAddress != null) {
            getFAConfig().logEvent("OPEN_GOAL_WORKOUT_SCREEN");
            WorkOutDevicesDetailArg workOutDevicesDetailArg = new WorkOutDevicesDetailArg(mainDeviceAddress, secondDeviceAddress);
            Intent intent = new Intent(requireActivity(), TorvaRelActivity.class);
            // This is the same extra key that ConnectedDevicesFragment uses when it starts
            // TorvaRelActivity.
            intent.putExtra("KEY_WORKOUT_DEVICE_DETAIL", workOutDevicesDetailArg);
            FragmentActivity activity = getActivity();
            // When the fragment is detached, getActivity is null and the workout activity is not
            // started.
            if (activity != null) {
                d_2.J(activity, intent, 0, 0);
            }
            return;
        }
        String string = getString(R.string.something_went_wrong);
        MessageUtils.showMessage(string, getActivity(), MessageType.ERROR, 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent; the FrameLayout root becomes the binding's root.
        View view = getLayoutInflater().inflate(R.layout.fragment_start_work_out, null, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, a layout without imgMachine fails with R.id.imgMachine.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) MessageUtils.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnStartWorkout;
            CircularProgressButton btnStartWorkout = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnStartWorkout);
            if (btnStartWorkout != null) {
                id = R.id.glEnd;
                Guideline glEnd = (Guideline) MessageUtils.findChildViewById(view, R.id.glEnd);
                if (glEnd != null) {
                    id = R.id.glStart;
                    Guideline glStart = (Guideline) MessageUtils.findChildViewById(view, R.id.glStart);
                    if (glStart != null) {
                        id = R.id.imgMachine;
                        ImageView imgMachine = (ImageView) MessageUtils.findChildViewById(view, R.id.imgMachine);
                        if (imgMachine != null) {
                            id = R.id.txtLblStartWorkOutMessage;
                            TextView txtLblStartWorkOutMessage = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblStartWorkOutMessage);
                            if (txtLblStartWorkOutMessage != null) {
                                this.binding = new z3_2((FrameLayout) view, btnBack, btnStartWorkout, glEnd, glStart, imgMachine, txtLblStartWorkOutMessage);
                                return this.binding.j();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onInternetStatusChange(InternetConnectionEvent internetConnectionEvent) {
        // The event's content is ignored; each delivery on the main thread launches a new
        // StartWorkOutLoader.
        CoroutineUtils.launch(c_2.i(this), null, 0, new StartWorkOutLoader(this, null), 3);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes what onResume did: it shows the bottom bar, shows the top banner where onResume
        // hid the announcement bar, and restores the status bar colour.
        showBottomBar();
        showTopBanner();
        updateStatusBarColor(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideBottomBar();
        hideAnnouncementBar();
        updateStatusBarColor(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is reset before popping, so each time it is set the screen pops only once.
        if (PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.POP_START_WORKOUT)) {
            PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.POP_START_WORKOUT, false);
            MessageUtils.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // 0: start workout button, 1: back button
        ((CircularProgressButton) this.binding.e).setOnClickListener(new StartWorkOutClickListener(this, 0));
        ((ImageView) this.binding.c).setOnClickListener(new StartWorkOutClickListener(this, 1));
        // The result under "REQUEST_CONNECT_DEVICE" is handled by FragmentResultCallback variant
        // 0, which holds this fragment.
        CoroutineUtils.setFragmentResultListener(this, "REQUEST_CONNECT_DEVICE", new FragmentResultCallback(0, this));
    }
}
