/*
 * Runs a Bluetooth LE scan for the app's device types. scanLeDevice first decides whether a
 * running scan should be kept. If not, it stops the old scan, cancels the previous ScanTimerJob,
 * clears scannedDevices, launches a fresh timer in its own coroutine scope and starts a filtered
 * scan. That scan reports through the single LeScanCallback, which handles each result in the same
 * scope. isScanning is set to TRUE whenever the permission check lets a scan start.
 */
package app.devices;

import androidx.core.content.ContextCompat;
import android.app.Application;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import androidx.lifecycle.g0_2;

import app.device.ExtraProfile;
import app.device.FitnessProfile;
import app.device.SensorProfile;
import app.device.TrackerProfile;

import coroutines.e0_2;
import kotlinx.coroutines.Job;
import coroutines.l1_2;

import gd.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class BleScanner {
   public final Context context;
   /**
    * Scan lifetime in milliseconds. scanLeDevice derives its restart threshold from it: 60000 -
    * 30000 = 30000.
    */
   public final long scanTimeoutMs;
   public final he.d_2 scope;
   public final fd.j_2 bluetoothScanner;
   /**
    * Emptied at the start of every new scan, so its entries describe only the current scan.
    */
   public final HashMap scannedDevices;
   public final kotlinx.coroutines.flow.MutableSharedFlow scanResults;
   /**
    * Same object as scanResults, just as isScanningFlow is the same object as isScanning.
    */
   public final kotlinx.coroutines.flow.MutableSharedFlow scanResultsFlow;
   public final g0_2 isScanning;
   public final g0_2 isScanningFlow;
   /**
    * One callback instance is kept so stopScan receives the same object that startScan registered;
    * Android matches scans by callback.
    */
   public final LeScanCallback scanCallback;
   public Job scanJob;
   public int lastScanStart;

   public BleScanner(Application application) {
      this.context = application;
      this.scanTimeoutMs = 60000L;
      l1_2 parentJob = new l1_2(null);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = e0_2.a;
      kotlin.coroutines.CoroutineContext scopeContext = parentJob.plus(he.n_2.a);
      this.scope = new he.d_2(scopeContext);
      this.bluetoothScanner = new fd.j_2(new o1.y_2(11, this));
      this.scannedDevices = new HashMap<>();
      this.scanResults = te.l_2.a(0, 3, null, 4);
      this.scanResultsFlow = this.scanResults;
      this.isScanning = new g0_2(Boolean.FALSE);
      this.isScanningFlow = this.isScanning;
      this.scanCallback = new LeScanCallback(this);
   }

   public final void scanLeDevice() {
      fd.j_2 bluetoothScanner = this.bluetoothScanner;
      LeScanCallback scanCallback = this.scanCallback;
      long lastStart = lastScanStart;
      long restartThreshold = scanTimeoutMs - 30000;
      g0_2 isScanning = this.isScanning;
      // A running scan is kept while lastScanStart is under the threshold. With lastScanStart
      // 12000 and isScanning TRUE, the call returns. At 30000 or above, or when isScanning is not
      // TRUE, the scan is restarted.
      if (lastStart < restartThreshold && v_2.c(isScanning.d(), Boolean.TRUE)) {
         te.l_2.k("BleScanner", "scanLeDevice => already start");
         return;
      }

      Context context = this.context;
      v_2.l("<this>", context);
      // Scanning needs BLUETOOTH_SCAN from Android 12 on.
      if (!(Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0)) {
         try {
            // Stopping any earlier scan with the same callback first avoids registering that
            // callback twice when startScan runs below.
            BluetoothLeScanner scanner = (BluetoothLeScanner) bluetoothScanner.getValue();
            if (scanner != null) {
               scanner.stopScan(scanCallback);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         Job previousJob = scanJob;
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         scannedDevices.clear();
         scanJob = t.c_2.O(scope, null, 0, new ScanTimerJob(this, null), 3);

         try {
            BluetoothLeScanner scanner = (BluetoothLeScanner) bluetoothScanner.getValue();
            if (scanner != null) {
               ArrayList<ScanFilter> filters = new ArrayList<>();
               ArrayList<UUID> serviceUuids = new ArrayList<>();
               serviceUuids.add(FitnessProfile.helper.getServiceUuid());
               serviceUuids.add(TrackerProfile.helper.getServiceUuid());
               serviceUuids.add(SensorProfile.helper.getServiceUuid());
               // Each service UUID becomes one ScanFilter, and a device is reported when any
               // filter matches a service it advertises.
               for (UUID uuid : serviceUuids) {
                  filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
               }

               ArrayList<ScanFilter> extraFilters = new ArrayList<>();
               ArrayList<UUID> extraUuids = new ArrayList<>();
               extraUuids.add(ExtraProfile.helper.getServiceUuid());
               for (UUID uuid : extraUuids) {
                  extraFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
               }

               // A report delay of 0 asks for each result as it arrives instead of in batches.
               scanner.startScan(gd.l_2.m0(extraFilters, filters),
                       new ScanSettings.Builder().setScanMode(2).setCallbackType(1).setMatchMode(1)
                       .setNumOfMatches(1).setReportDelay(0L).build(), scanCallback);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         isScanning.i(Boolean.TRUE);
         te.l_2.k("BleScanner", "scanLeDevice => startScan");
      } else {
         Job previousJob = scanJob;
         if (previousJob != null) {
            previousJob.cancel(null);
         }
      }
   }
}
