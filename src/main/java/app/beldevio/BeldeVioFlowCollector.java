/*
 * Receives ApiResult values from a flow and writes them into BeldeVioViewModel. With kind 0 the
 * raw result goes to devicesResult and both loading flags are set to false; with any other kind a
 * successful response replaces the cached deviceTypes list. a is the collector entry point and
 * hands every element to handleResult, which reads kind again to pick the branch.
 */
package app.beldevio;

import androidx.lifecycle.g0_2;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.fitness.models.response.BeldeVioTypeRes;
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel;

import kotlin.Unit;

import gd.v_2;

import java.util.List;

/**
 * Collects API results into the view model; {@code kind} 0 handles the device list, any other the device types.
 */
public final class BeldeVioFlowCollector implements fe.c_2 {
    /**
     * Set once in the constructor; both a and handleResult branch on it.
     */
    public final int kind;
    public final BeldeVioViewModel model;

    public BeldeVioFlowCollector(BeldeVioViewModel beldeVioViewModel, int i) {
        this.kind = i;
        this.model = beldeVioViewModel;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleResult((ApiResult) obj, continuation);
                return unit;
            default:
                handleResult((ApiResult) obj, continuation);
                return unit;
        }
    }

    /**
     * The continuation is never used and the method always returns Unit without suspending, so a
     * and this method must stay in step on the meaning of kind.
     */
    public final Object handleResult(ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BeldeVioViewModel beldeVioViewModel = this.model;
        switch (i) {
            case 0:
                // The result is passed on before the flags are cleared, and this happens for
                // success and error alike, so both loading indicators stop even when the request
                // failed.
                beldeVioViewModel.devicesResult.i(apiResult);
                g0_2 loading = beldeVioViewModel.loading;
                Boolean bool = Boolean.FALSE;
                loading.i(bool);
                beldeVioViewModel.loadingMore.i(bool);
                return unit;
            default:
                if (apiResult instanceof SuccessResult) {
                    BeldeVioTypeRes beldeVioTypeRes = (BeldeVioTypeRes) apiResult.data;
                    List<CompatibleDeviceType> results = beldeVioTypeRes != null ? beldeVioTypeRes.getResults() : null;
                    // Only a non-empty list replaces deviceTypes; null data, an empty results list
                    // or an ErrorResult keep the previous list, so an empty cache stays empty and
                    // InitialLoadContinuation asks for the types again.
                    if (!(results == null || results.isEmpty())) {
                        beldeVioViewModel.getClass();
                        v_2.l("<set-?>", results);
                        beldeVioViewModel.deviceTypes = results;
                    }
                } else if (apiResult instanceof ErrorResult) {
                }
                return unit;
        }
    }
}
