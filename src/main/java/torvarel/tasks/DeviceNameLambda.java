/*
 * A coroutine body that picks a device name and passes it to a callback. A non-blank explicit name
 * is passed as is. Otherwise the discovered device's own name is used if it is non-blank, and if
 * neither name exists the callback is not called. The body returns Unit and never suspends.
 */
package torvarel.tasks;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import common.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.checks.Intrinsics;
import kotlin.Unit;
import text.util.StringUtils;
import util.CoroutineUtils;

public final class DeviceNameLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DiscoveredDevice $device;
    public final Function1 $callback;
    public final String $deviceName;

    public DeviceNameLambda(final String $deviceName, final Function1 $callback, final DiscoveredDevice $device, final Continuation completion) {
        super(2, completion);
        this.$deviceName = $deviceName;
        this.$callback = $callback;
        this.$device = $device;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final Continuation continuation = new DeviceNameLambda(this.$deviceName, this.$callback, $device, completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Builds a fresh copy bound to the given completion and runs its body at once. The value
        // from invokeSuspend is discarded and Unit is returned.
        final DeviceNameLambda task = (DeviceNameLambda) this.create(p1, (Continuation)p2);
        final Unit instance = Unit.INSTANCE;
        task.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        int b = 1;
        // b stays 1 for a null or blank name, which selects the fallback branch; for example, "  "
        // counts as missing.
        if (this.$deviceName != null && !StringUtils.isBlank((CharSequence) this.$deviceName)) {
            b = 0;
        }
        if (b != 0) {
            // No name was given: fall back to the discovered device's name, if it has one
            final DiscoveredDevice $device = this.$device;
            String name;
            if ($device != null) {
                name = $device.getName();
            }
            else {
                name = null;
            }
            // The device name is read a second time for the call, and checkNotNull guards that
            // second read.
            if (name != null && !StringUtils.isBlank((CharSequence) name)) {
                String deviceName = null;
                if ($device != null) {
                    deviceName = $device.getName();
                }
                Intrinsics.checkNotNull(deviceName);
                this.$callback.invoke(deviceName);
            }
        }
        else {
            // An explicit name wins even when the device also has a name of its own.
            this.$callback.invoke(this.$deviceName);
        }
        return Unit.INSTANCE;
    }
}
