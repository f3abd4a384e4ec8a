/*
 * Routes each ApiResult emitted by a flow into one of DeviceDetailsViewModel's holders, picked by
 * mode. Mode 0 goes to genderResult, 1 to heightResult and 2 to sizeResult. Any other value goes
 * to seatResult, which also sets loading to FALSE. emit and updateStateFlow return Unit without
 * suspending.
 */
package app.devicedetails;

import com.fentera.fitness.models.response.MinedexStateRes;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;

import app.interceptor.ApiResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import lang.internal.Intrinsics;
import kotlin.Unit;

public final class SeatStateCollector implements FlowCollector {
    public final int mode;
    public final DeviceDetailsViewModel model;

    public SeatStateCollector(DeviceDetailsViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                updateStateFlow((ApiResult) it, continuation);
                return unit;
            case 1:
                updateStateFlow((ApiResult) it, continuation);
                return unit;
            case 2:
                updateStateFlow((ApiResult) it, continuation);
                return unit;
        }
        updateStateFlow((ApiResult) it, continuation);
        return unit;
    }

    public final Object updateStateFlow(ApiResult apiResult, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        DeviceDetailsViewModel model = this.model;
        switch (mode) {
            case 0:
                // Mode 0 compares only the state numbers, not the whole result. For example, a new
                // state 1 over a stored state 1 is dropped and a new state 2 replaces it. A stored
                // result of null counts as state null, so any non-null state is published.
                MinedexStateRes data2 = (MinedexStateRes) apiResult.data;
                Integer state = data2 != null ? data2.getState() : null;
                ApiResult bodyMeasurementsResponse = (ApiResult) model.genderResult.getValue();
                Integer genderAssignmentRes = null;
                if (bodyMeasurementsResponse != null) {
                    MinedexStateRes apiRes = (MinedexStateRes) bodyMeasurementsResponse.data;
                    if (apiRes != null) {
                        genderAssignmentRes = apiRes.getState();
                    }
                }
                // only publish when the state actually changed
                if (!Intrinsics.areEqual(state, genderAssignmentRes)) {
                    model.genderResult.setValue(apiResult);
                }
                return unit;
            case 1:
                // Mode 1 compares whole results with equals, so an equal result is not set again;
                // mode 2 sets every result it receives.
                if (!Intrinsics.areEqual(apiResult, model.heightResult.getValue())) {
                    model.heightResult.setValue(apiResult);
                }
                return unit;
            case 2:
                model.sizeResult.setValue(apiResult);
                return unit;
        }
        // A seat result ends the loading state.
        model.seatResult.setValue(apiResult);
        model.loading.setValue(Boolean.FALSE);
        return unit;
    }
}
