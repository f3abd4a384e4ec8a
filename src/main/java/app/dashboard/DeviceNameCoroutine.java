/*
 * Reports a display name through callback.h once: the given name when it is usable, otherwise the
 * discovered device's own name. A name counts as unusable when it is null or when ae.j_2.m0
 * accepts it. create copies the three fields into a fresh instance for each run, and f runs that
 * copy straight away.
 */
package app.dashboard;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;

public final class DeviceNameCoroutine extends ld.f_2 implements rd.p_2 {
   public final String name;
   public final rd.l_2 callback;
   public final DiscoveredDevice device;

   public DeviceNameCoroutine(String name, rd.l_2 callback, DiscoveredDevice device, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.name = name;
      this.callback = callback;
      this.device = device;

   }

   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      return new DeviceNameCoroutine(this.name, this.callback, this.device, continuation);
   }

   @Override
   public final Object f(Object value, Object continuation) {
      return ((DeviceNameCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t.c_2.i0(result);
      // When both names are unusable, callback.h is not called at all and the coroutine still
      // finishes with Unit.
      boolean blank = name == null || ae.j_2.m0(name);

      if (!blank) {
         String it = name;
         callback.h(it);
      } else {
         // Fall back to the discovered device's own name when no name was given
         DiscoveredDevice current = device;
         String it;
         if (current != null) {
            it = current.getName();
         } else {
            it = null;
         }

         blank = it == null || ae.j_2.m0(it);
         if (!blank) {
            // The name is read from device again here, so the value checked and the value passed
            // on come from two separate getName calls.
            if (current != null) {
               it = current.getName();
            } else {
               it = null;
            }

            gd.v_2.i(it);
            callback.h(it);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
