/*
 * Receives the Boolean result of a Bluetooth permission check for DevicesFragment and runs the
 * step chosen by type; h unboxes the argument and always calls onResult. Type 0 opens the
 * add-device screen with ScanType.ALL. Type 1 restarts the BLE scan and its result collector. Type
 * 2 animates the refresh icon and redraws the list. Other types connect to the fragment's selected
 * device.
 */
package app.devices;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.Job;

import app.databinding.ActivitySignUpBinding;
import app.fitness.adapters.DeviceListAdapter2;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.other.ScanType;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import gd.v_2;

import t.c_2;

public final class DevicesResultHandler extends sd.i_2 implements rd.l_2 {
   // Selects which action runs once the permission result arrives.
   public final int type;
   public final DevicesFragment fragment;

   public DevicesResultHandler(DevicesFragment fragment, int type) {
      super(1);
      this.type = type;
      this.fragment = fragment;
   }

   public final void onResult(boolean granted) {
      int type = this.type;
      DevicesFragment fragment = this.fragment;
      switch (type) {
         case 0:
            if (granted) {
               AnalyticsTracker analyticsConfig = fragment.analyticsConfig;
               if (analyticsConfig == null) {
                  v_2.S("fAConfig");
                  throw null;
               }
               analyticsConfig.logEvent("ADD_DEVICE_LIST_SCREEN");
               ScanType scanType = ScanType.ALL;
               DevicesToAddDeviceAction action = new DevicesToAddDeviceAction(scanType);
               // A navigation call that throws IllegalArgumentException is only printed, so the
               // tap then has no visible effect.
               try {
                  x.g_2.v(fragment).k(action);
               } catch (IllegalArgumentException e) {
                  e.printStackTrace();
               }
            }
            return;
         case 1:
            if (granted) {
               // Cancelling the previous collector first keeps one live ScanResultCollector per
               // fragment. Without it, each grant would leave the old one running alongside the
               // new one.
               Job scanJob = fragment.scanJob;
               if (scanJob != null) {
                  scanJob.cancel(null);
               }
               BleScanner bleScanner = fragment.bleScanner;
               if (bleScanner == null) {
                  v_2.S("bleScanner");
                  throw null;
               }
               bleScanner.scanLeDevice();
               // The new job is stored in fragment.scanJob so the next type 1 result can cancel
               // it.
               fragment.scanJob = c_2.O(com.bumptech.glide.c_2.i(fragment), null, 0, new ScanResultCollector(fragment, null), 3);
            }
            return;
         case 2: {
            // This case ignores granted, so the refresh animation and list update happen even when
            // permission is denied.
            ActivitySignUpBinding binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((AppCompatImageView) binding.ivRefresh).clearAnimation();
            // The 0.5 pivots relative to the view centre the spin on the icon. Repeat count 1
            // plays the 1000 ms turn twice, about 2 seconds in all.
            Animation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(1000L);
            animation.setRepeatCount(1);
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((AppCompatImageView) binding.ivRefresh).startAnimation(animation);
            fragment.updateDeviceList();
            return;
         }
         default:
            if (granted) {
               BleService service = fragment.getBleService();
               Boolean connected;
               if (service != null) {
                  BleDevice selectedDevice = fragment.selectedDevice;
                  // connect receives null when no device is selected, and connected stays null
                  // when getBleService returns null.
                  connected = service.connect(selectedDevice != null ? selectedDevice.getDeviceAddressForAndroid() : null);
               } else {
                  connected = null;
               }
               // Only an explicit FALSE shows the failure message; TRUE and null both go to the
               // loading branch below.
               if (v_2.c(connected, Boolean.FALSE)) {
                  Object[] args = new Object[1];
                  BleDevice selectedDevice = fragment.selectedDevice;
                  args[0] = selectedDevice != null ? selectedDevice.getDisplayName() : null;
                  String message = fragment.x(R.string.ble_connection_fail, args);
                  v_2.k("getString(...)", message);
                  x.g_2.R(message, fragment.Z(), null, 6);
               } else {
                  DeviceListAdapter2 adapter = fragment.adapter;
                  if (adapter != null) {
                     BleDevice selectedDevice = fragment.selectedDevice;
                     String address;
                     if (selectedDevice == null || (address = selectedDevice.getDeviceAddressForAndroid()) == null) {
                        // Without a selected device or address, the adapter is given an empty
                        // string.
                        address = "";
                     }
                     adapter.updateLoading(address);
                  }
               }
            }
            return;
      }
   }

   @Override
   public final Object h(Object granted) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (type) {
         case 0:
            onResult((Boolean) granted);
            return unit;
         case 1:
            onResult((Boolean) granted);
            return unit;
         case 2:
            onResult((Boolean) granted);
            return unit;
         default:
            onResult((Boolean) granted);
            return unit;
      }
   }
}
