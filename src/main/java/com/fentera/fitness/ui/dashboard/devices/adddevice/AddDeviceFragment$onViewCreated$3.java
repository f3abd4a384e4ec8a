/*
 * Holds the fragment given at construction; each invoke passes that fragment and the caller's
 * continuation to AddDeviceLoader, so calling the same instance again runs the load again.
 */
package com.fentera.fitness.ui.dashboard.devices.adddevice;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The second coroutine onViewCreated launches: the stored incompatible devices are reloaded
 * (adddevice.AddDeviceLoader).
 */
public final class AddDeviceFragment$onViewCreated$3 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AddDeviceFragment fragment;

    public AddDeviceFragment$onViewCreated$3(AddDeviceFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // Whatever AddDeviceLoader returns goes back to the launcher unchanged.
        return adddevice.AddDeviceLoaderKt.AddDeviceLoader(fragment, continuation);
    }
}
