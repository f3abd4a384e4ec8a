/*
 * Runs one of two DevicesFragment actions, chosen by type, and is invoked through b(), which
 * always calls perform and returns Unit. Types 0 and 1 both log TAP_ON_ADD_DEVICE, clear the
 * selected device and ask for Bluetooth permission with a DevicesResultHandler of type 0, which
 * opens the add-device list once permission is granted. Any other type reloads the device list.
 */
package app.devices;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

import app.tasks.AnalyticsTracker;

import gd.v_2;

public final class AddDeviceHandler extends sd.i_2 implements rd.a_2 {
   // Selects which action this handler runs.
   public final int type;
   public final DevicesFragment fragment;

   public AddDeviceHandler(DevicesFragment fragment, int type) {
      super(0);
      this.type = type;
      this.fragment = fragment;
   }

   public final void perform() {
      int type = this.type;
      DevicesFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            AnalyticsTracker analyticsConfig = fragment.analyticsConfig;
            if (analyticsConfig == null) {
               v_2.S("fAConfig");
               throw null;
            }
            analyticsConfig.logEvent("TAP_ON_ADD_DEVICE");
            // Clearing the selection first means the add flow starts with no previously chosen
            // device attached.
            fragment.selectedDevice = null;
            fragment.checkBluetoothPermission(new DevicesResultHandler(fragment, 0));
            return;
         }
         case 1: {
            AnalyticsTracker analyticsConfig = fragment.analyticsConfig;
            if (analyticsConfig == null) {
               v_2.S("fAConfig");
               throw null;
            }
            analyticsConfig.logEvent("TAP_ON_ADD_DEVICE");
            fragment.selectedDevice = null;
            fragment.checkBluetoothPermission(new DevicesResultHandler(fragment, 0));
            return;
         }
         // DevicesStateCollector passes type 2 for its retry button, and that case lands here.
         default:
            fragment.loadDevices();
            return;
      }
   }

   @Override
   public final Object b() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (type) {
         case 0:
            perform();
            return unit;
         case 1:
            perform();
            return unit;
         default:
            perform();
            return unit;
      }
   }
}
