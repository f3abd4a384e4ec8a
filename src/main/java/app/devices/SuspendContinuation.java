/*
 * Resumes DeviceDataCollector.handleDeviceDataResponse. invokeSuspend stores the result, sets
 * label's top bit and calls the method again with itself, so it can continue from the saved label.
 */
package app.devices;

import java.util.List;

public final class SuspendContinuation extends ld.c_2 {
   public Object result;
   public int label;
   public final DeviceDataCollector scanOwner;
   public DeviceDataCollector savedOwner;
   public List devices;

   public SuspendContinuation(DeviceDataCollector scanOwner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.scanOwner = scanOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return scanOwner.handleDeviceDataResponse(null, this);
   }
}
