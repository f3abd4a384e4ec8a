package com.fentera.fitness.ui.dashboard.devices.adddevice;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The first coroutine onViewCreated launches: the device catalogue state is collected, and each
 * new state runs the search pass again (adddevice.DeviceDataObserver).
 */
public final class AddDeviceFragment$onViewCreated$1 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AddDeviceFragment fragment;

    public AddDeviceFragment$onViewCreated$1(AddDeviceFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return adddevice.DeviceDataObserverKt.DeviceDataObserver(fragment, continuation);
    }
}
