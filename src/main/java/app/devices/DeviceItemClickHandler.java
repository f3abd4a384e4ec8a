/*
 * Handles clicks inside a device list row, taking the clicked view, its BleDevice and the row
 * position. A tap on the row root opens device details. A tap on the more icon opens a
 * DeviceOptionsSheet that is told whether the device is connected. Any other view id does nothing,
 * and Unit is always returned.
 */
package app.devices;

import android.view.View;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.ui.DeviceOptionsSheet;

import gd.v_2;

public final class DeviceItemClickHandler extends sd.i_2 implements rd.q_2 {
   public final Object fragment;

   public DeviceItemClickHandler(Object fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public final Object e(Object viewArg, Object deviceArg, Object positionArg) {
      View view = (View) viewArg;
      BleDevice device = (BleDevice) deviceArg;
      int position = ((Number) positionArg).intValue();
      v_2.l("view", view);
      v_2.l("bleDevice", device);
      int id = view.getId();
      Object fragment = this.fragment;
      if (id == R.id.clItemRoot) {
         DevicesFragment devicesFragment = (DevicesFragment) fragment;
         devicesFragment.openDeviceDetails(device);
      } else if (id == R.id.ivMore) {
         DevicesFragment devicesFragment = (DevicesFragment) fragment;
         BleService service = devicesFragment.getBleService();
         Boolean connected = service != null ? Boolean.valueOf(service.isConnected(device.getDeviceAddressForAndroid())) : null;
         // isConnected is false both when getBleService returns null and when the service reports
         // the device as not connected.
         boolean isConnected = v_2.c(connected, Boolean.TRUE);
         androidx.fragment.app.DialogFragment optionsSheet = new DeviceOptionsSheet(device, position, isConnected);
         // With setCancelable(false), back presses and outside taps do not close the sheet, so it
         // closes only through its own actions.
         optionsSheet.setCancelable(false);
         optionsSheet.show(devicesFragment.q(), null);
      }
      return kotlin.Unit.INSTANCE;
   }
}
