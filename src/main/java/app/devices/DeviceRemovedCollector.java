package app.devices;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

import gd.v_2;

public final class DeviceRemovedCollector extends ld.f_2 implements rd.p_2 {
   public Object state;
   public final DevicesFragment fragment;

   public DeviceRemovedCollector(DevicesFragment fragment, jd.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final jd.d_2 create(Object state, jd.d_2 completion) {
      DeviceRemovedCollector collector = new DeviceRemovedCollector(fragment, completion);
      collector.state = state;
      return collector;
   }

   @Override
   public final Object f(Object state, Object completion) {
      return ((DeviceRemovedCollector) create((ApiResult) state, (jd.d_2) completion)).invokeSuspend(fd.l_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
      t.c_2.i0(result);
      ApiResult state = (ApiResult) this.state;
      te.l_2.j("DevicesFragment", "Called");
      fd.l_2 unit = fd.l_2.a;
      // A null state is ignored.
      if (state == null) {
         return unit;
      }
      // Only success logs the removal and refreshes the list. Errors and any other results leave
      // the screen unchanged.
      if (state instanceof SuccessResult) {
         DevicesFragment fragment = this.fragment;
         AnalyticsTracker analyticsConfig = fragment.analyticsConfig;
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
