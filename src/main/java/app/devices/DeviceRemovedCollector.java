/*
 * Coroutine body that reacts to the ApiResult of removing a device. create copies the received
 * result into a fresh instance's state, and f builds that instance and runs invokeSuspend.
 * invokeSuspend never suspends: a SuccessResult logs DEVICE_REMOVED and calls refreshDevices,
 * while null and ErrorResult results change nothing.
 */
package app.devices;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

import gd.v_2;

public final class DeviceRemovedCollector extends ld.f_2 implements rd.p_2 {
   /**
    * Holds the ApiResult handed to create. Each result gets its own instance, so state is never
    * shared between results.
    */
   public Object state;
   public final DevicesFragment fragment;

   public DeviceRemovedCollector(DevicesFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      DeviceRemovedCollector collector = new DeviceRemovedCollector(fragment, completion);
      collector.state = state;
      return collector;
   }

   @Override
   public final Object f(Object state, Object completion) {
      return ((DeviceRemovedCollector) create((ApiResult) state, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t.c_2.i0(result);
      ApiResult state = (ApiResult) this.state;
      te.l_2.j("DevicesFragment", "Called");
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      if (state == null) {
         return unit;
      }
      if (state instanceof SuccessResult) {
         DevicesFragment fragment = this.fragment;
         AnalyticsTracker analyticsConfig = fragment.analyticsConfig;
         // With analyticsConfig unset, throw null follows v_2.S, so refreshDevices is not reached
         // for that result.
         if (analyticsConfig == null) {
            v_2.S("fAConfig");
            throw null;
         }
         analyticsConfig.logEvent("DEVICE_REMOVED");
         fragment.refreshDevices();
      } else if (state instanceof ErrorResult) {
         // Errors are ignored.
      }
      return unit;
   }
}
