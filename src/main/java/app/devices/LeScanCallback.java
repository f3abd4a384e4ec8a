/*
 * Hands every BLE scan result from Android's scan callback to BleScanner by launching a
 * ScanResultProcessor in the scanner's scope, so each result is processed in a coroutine instead
 * of inside the callback.
 */
package app.devices;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import gd.v_2;

import t.c_2;

public final class LeScanCallback extends ScanCallback {
   public final BleScanner scanner;

   public LeScanCallback(BleScanner scanner) {
      this.scanner = scanner;
   }

   @Override
   public final void onScanResult(int callbackType, ScanResult result) {
      v_2.l("result", result);
      super.onScanResult(callbackType, result);
      BleScanner scanner = this.scanner;
      c_2.O(scanner.scope, null, 0, new ScanResultProcessor(result, scanner, null), 3);
   }
}
