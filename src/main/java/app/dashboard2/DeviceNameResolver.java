/*
 * Picks the device name to pass to onNameReady inside a coroutine: the explicit deviceName when
 * usable, otherwise the nearest discovered device's name. All work happens directly in
 * invokeSuspend, which does not suspend and always returns Unit.
 */
package app.dashboard2;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;

public final class DeviceNameResolver extends ld.f_2 implements rd.p_2 {
    public final String $deviceName;
    public final rd.l_2 $onNameReady;
    public final DiscoveredDevice $nearestDevice;

    public DeviceNameResolver(String str, rd.l_2 function1, DiscoveredDevice discoveredDevice, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$deviceName = str;
        this.$onNameReady = function1;
        this.$nearestDevice = discoveredDevice;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        return new DeviceNameResolver(this.$deviceName, this.$onNameReady, this.$nearestDevice, p1);
    }

    /**
     * Builds a fresh resolver for the given continuation through create and runs its body at once,
     * returning Unit whatever the body does.
     */
    @Override
    public final Object f(Object p0, Object p1) {
        DeviceNameResolver resolver = (DeviceNameResolver) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(p0);
        String str = this.$deviceName;
        rd.l_2 onNameReady = this.$onNameReady;
        // A null name, or one for which ae.j_2.m0 returns true, falls back to the nearest device;
        // if that device is null, or its name is null or also matches m0, onNameReady is never
        // called.
        if (str == null || ae.j_2.m0(str)) {
            DiscoveredDevice device = this.$nearestDevice;
            String devName = device != null ? device.getName() : null;
            if (!(devName == null || ae.j_2.m0(devName))) {
                String name = null;
                if (device != null) {
                    name = device.getName();
                }
                gd.v_2.i(name);
                onNameReady.h(name);
            }
        } else {
            onNameReady.h(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
