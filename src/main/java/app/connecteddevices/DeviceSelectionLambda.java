/*
 * Invoked with a ConnectedDevice and its list index, it picks the main and additional device for a
 * workout. It reads the fragment's arguments and BleService at each decision and builds a
 * WorkOutDevicesDetailArg. It then calls startTorvaRel or startTrainingProgram, or navigates with
 * ActionConnectedDevicesFragmentSelf so that another device can be picked. Every path returns
 * Unit.INSTANCE.
 */
package app.connecteddevices;

import android.bluetooth.BluetoothDevice;

import com.fentera.fitness.models.other.ConnectedDevice;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.ui.CommonBottomSheet;
import kotlin.Unit;
import gd.v_2;
import rd.p_2;

import java.util.ArrayList;

public final class DeviceSelectionLambda extends sd.i_2 implements ConnectedDeviceListener {

    /**
     * Supplies the arguments, BleService, strings and navigation used by each step of f.
     */
    public final ConnectedDevicesFragment fragment;

    public DeviceSelectionLambda(ConnectedDevicesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Checks run in a fixed order: program/helper-type rejection first, then whether a main device
     * already exists, then how many devices BleService is still connecting.
     */
    @Override
    public final Object f(Object device, Object index) {
        ConnectedDevice bleDevice = (ConnectedDevice) device;
        ((Number) index).intValue();
        v_2.l("bleDevice", bleDevice);
        int defaultFlag = ConnectedDevicesFragment.DEFAULT_FLAG;
        GeneralTrainingProgramRes.GeneralTrainingProgram program = null;
        ConnectedDevicesFragmentArgs argsViewModel = fragment.getArgsViewModel();
        GeneralTrainingProgramRes.GeneralTrainingProgram currentProgram = argsViewModel != null ? argsViewModel.getGeneralTrainingProgram() : null;
        // The helper-type check runs only when a training program was passed in. Without a
        // program, any device goes on.
        if (currentProgram != null) {
            BleService bleService = fragment.getBleService();
            // The selected device cannot be used together with a training program
            if (bleService != null && bleService.hasHelperType(bleDevice.getDeviceAddress())) {
                int initialFlag = CommonBottomSheet.initialFlag;
                CommonBottomSheet bottomSheet = CommonBottomSheet.newInstance();
                String string = fragment.getString(R.string.info);
                v_2.k("getString(...)", string);
                String string2 = fragment.getString(R.string.not_support_rowing);
                v_2.k("getString(...)", string2);
                String string3 = fragment.getString(R.string.i_understand);
                v_2.k("getString(...)", string3);
                bottomSheet.configure(string, string2, string3, view -> { });
                // Once the sheet is shown the method returns, so no device arg is built and
                // nothing starts. The sheet's button callback does nothing.
                bottomSheet.n0(fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
        ConnectedDevicesFragmentArgs argsViewModel2 = fragment.getArgsViewModel();
        WorkOutDevicesDetailArg workOutDeviceDetailArg;
        String mainDeviceAddress;
        if (argsViewModel2 != null && (workOutDeviceDetailArg = argsViewModel2.getWorkOutDeviceDetailArg()) != null) {
            mainDeviceAddress = workOutDeviceDetailArg.getMainDeviceAddress();
        } else {
            mainDeviceAddress = null;
        }
        // No main device chosen yet: the selected device becomes the main one
        if (mainDeviceAddress == null || ae.j_2.m0(mainDeviceAddress)) {
            // The selected device becomes the main address, with no additional device yet.
            WorkOutDevicesDetailArg workOutDevicesDetailArg = new WorkOutDevicesDetailArg(bleDevice.getDeviceAddress(), null);
            BleService bleService2 = fragment.getBleService();
            ArrayList<BluetoothDevice> connectingDevices = bleService2 != null ? bleService2.getConnectingDevices() : null;
            // Branches on the connecting list. With none (or no service), the workout starts with
            // this device alone. With exactly one, that device is attached as the additional one.
            // With two or more, this screen reopens. Example: with connecting list [A], selecting
            // B gives main B and additional A.
            if (connectingDevices == null || connectingDevices.isEmpty()) {
                ConnectedDevicesFragmentArgs argsViewModel3 = fragment.getArgsViewModel();
                // Without a program, startTorvaRel runs, followed by the navigation call with
                // startWorkOutFragment and true. With a program, startTrainingProgram gets false
                // as its third argument.
                if ((argsViewModel3 != null ? argsViewModel3.getGeneralTrainingProgram() : null) == null) {
                    ConnectedDevicesFragment.startTorvaRel(fragment, workOutDevicesDetailArg);
                    x.g_2.v(fragment).m(R.id.startWorkOutFragment, true);
                } else {
                    ConnectedDevicesFragmentArgs argsViewModel4 = fragment.getArgsViewModel();
                    if (argsViewModel4 != null) {
                        program = argsViewModel4.getGeneralTrainingProgram();
                    }
                    v_2.i(program);
                    fragment.startTrainingProgram(program, workOutDevicesDetailArg, false);
                }
            } else if (connectingDevices.size() != 1) {
                ConnectedDevicesFragmentArgs argsViewModel3 = fragment.getArgsViewModel();
                GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = argsViewModel3 != null ? argsViewModel3.getGeneralTrainingProgram() : program;
                // Reopens this screen with the selected device stored as main, so the next
                // selection takes the else branch below and becomes the additional device.
                ActionConnectedDevicesFragmentSelf actionConnectedDevicesFragmentSelf = new ActionConnectedDevicesFragmentSelf(workOutDevicesDetailArg, generalTrainingProgram);
                x.g_2.v(fragment).k(actionConnectedDevicesFragmentSelf);
            } else {
                // Uses the address of the only connecting device as the additional one.
                workOutDevicesDetailArg.setAdditionalDeviceAddress(connectingDevices.get(0).getAddress());
                ConnectedDevicesFragmentArgs argsViewModel3 = fragment.getArgsViewModel();
                if ((argsViewModel3 != null ? argsViewModel3.getGeneralTrainingProgram() : null) == null) {
                    ConnectedDevicesFragment.startTorvaRel(fragment, workOutDevicesDetailArg);
                    x.g_2.v(fragment).m(R.id.startWorkOutFragment, true);
                } else {
                    ConnectedDevicesFragmentArgs argsViewModel4 = fragment.getArgsViewModel();
                    if (argsViewModel4 != null) {
                        program = argsViewModel4.getGeneralTrainingProgram();
                    }
                    v_2.i(program);
                    fragment.startTrainingProgram(program, workOutDevicesDetailArg, false);
                }
            }
        } else {
            // A main device already exists, so the selected device is paired with it as the
            // additional address.
            ConnectedDevicesFragmentArgs argsViewModel3 = fragment.getArgsViewModel();
            WorkOutDevicesDetailArg workOutDeviceDetailArg2;
            String mainDeviceAddress2;
            if (argsViewModel3 != null && (workOutDeviceDetailArg2 = argsViewModel3.getWorkOutDeviceDetailArg()) != null) {
                mainDeviceAddress2 = workOutDeviceDetailArg2.getMainDeviceAddress();
            } else {
                mainDeviceAddress2 = null;
            }
            WorkOutDevicesDetailArg workOutDevicesDetailArg2 = new WorkOutDevicesDetailArg(mainDeviceAddress2, bleDevice.getDeviceAddress());
            ConnectedDevicesFragmentArgs argsViewModel4 = fragment.getArgsViewModel();
            if ((argsViewModel4 != null ? argsViewModel4.getGeneralTrainingProgram() : null) != null) {
                ConnectedDevicesFragmentArgs argsViewModel5 = fragment.getArgsViewModel();
                GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram2;
                if (argsViewModel5 != null) {
                    generalTrainingProgram2 = argsViewModel5.getGeneralTrainingProgram();
                } else {
                    generalTrainingProgram2 = null;
                }
                v_2.i(generalTrainingProgram2);
                // The third argument is true here, versus false when the selected device itself is
                // the main one.
                fragment.startTrainingProgram(generalTrainingProgram2, workOutDevicesDetailArg2, true);
                BleService bleService3 = fragment.getBleService();
                ArrayList<BluetoothDevice> connectingDevices2 = bleService3 != null ? bleService3.getConnectingDevices() : null;
                if (!(connectingDevices2 == null || connectingDevices2.isEmpty())) {
                    v_2.i(connectingDevices2);
                    connectingDevices2.size();
                }
            } else {
                // No program, so startTorvaRel gets the main/additional pair directly, with no
                // navigation call here.
                ConnectedDevicesFragment.startTorvaRel(fragment, workOutDevicesDetailArg2);
            }
            // Both paths then hand a DelayedWorkOutNavigation for this fragment to t.c_2.O. The
            // first branch, by contrast, calls the navigation step directly.
            t.c_2.O(com.bumptech.glide.c_2.i(fragment), null, 0, new DelayedWorkOutNavigation(fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
