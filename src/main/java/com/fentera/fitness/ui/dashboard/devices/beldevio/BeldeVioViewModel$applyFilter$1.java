/*
 * Captures one filter request at construction and replays it on invoke. The load mode, view model
 * and filter go, with the caller's continuation, to filteredDevicesSuspend, and its result is
 * returned unchanged.
 */
package com.fentera.fitness.ui.dashboard.devices.beldevio;

import com.fentera.fitness.models.other.CompatibleDeviceFilter;

import app.beldevio.FilteredDevicesSuspendKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine applyFilter launches: one filtered load of the given page (load mode) with the
 * given filter settings (filteredDevicesSuspend).
 */
public final class BeldeVioViewModel$applyFilter$1 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final int loadMode;
    private final BeldeVioViewModel viewModel;
    /**
     * All three are fixed at construction, so invoking this instance again repeats the same
     * request.
     */
    private final CompatibleDeviceFilter filter;

    public BeldeVioViewModel$applyFilter$1(int loadMode, BeldeVioViewModel viewModel, CompatibleDeviceFilter filter, Continuation<?> completion) {
        this.loadMode = loadMode;
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // Order matches filteredDevicesSuspend's parameters: mode, view model, filter,
        // continuation.
        return FilteredDevicesSuspendKt.filteredDevicesSuspend(loadMode, viewModel, filter, continuation);
    }
}
