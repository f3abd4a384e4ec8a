/*
 * Collects ApiResult values from home-screen flows and routes each into a HomeViewModel state
 * chosen by kind. Kinds 0 to 3 hand the item to the health, message, upload and BLE states. Kind 4
 * caches training program data through cacheZenraRex. Kind 5 or any other value hands the item to
 * programsState and then clears isBusy.
 */
package app.dashboard2;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.HomeViewModel;

public final class HomeStateCollector implements fe.c_2 {
    public final int kind;
    public final HomeViewModel model;

    public HomeStateCollector(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.model = homeViewModel;
    }

    /**
     * Every kind takes the same path: the value is cast to ApiResult and passed to emit.
     */
    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return emit((ApiResult) obj, continuation);
            case 1:
                return emit((ApiResult) obj, continuation);
            case 2:
                return emit((ApiResult) obj, continuation);
            case 3:
                return emit((ApiResult) obj, continuation);
            case 4:
                return emit((ApiResult) obj, continuation);
            default:
                return emit((ApiResult) obj, continuation);
        }
    }

    /**
     * Returns Unit, except that kind 4 returns COROUTINE_SUSPENDED when cacheZenraRex suspends, so
     * the caller suspends too.
     */
    public final Object emit(ApiResult item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        HomeViewModel homeViewModel = this.model;
        switch (kind) {
            case 0:
                homeViewModel.healthState.i(item);
                return result;
            case 1:
                homeViewModel.messageState.i(item);
                return result;
            case 2:
                homeViewModel.uploadState.i(item);
                return result;
            case 3:
                homeViewModel.bleState.i(item);
                return result;
            case 4:
                if (item instanceof SuccessResult) {
                    GeneralTrainingProgramRes data = (GeneralTrainingProgramRes) item.data;
                    if (data != null) {
                        Float version = data.getVersion();
                        if (version != null) {
                            version.floatValue();
                        }
                    }
                    // Caching runs when data is null or when gd.v_2.c finds that getLatest does
                    // not match Boolean.TRUE; with null data, cacheZenraRex receives null. Error
                    // results skip caching.
                    if (data != null ? !gd.v_2.c(data.getLatest(), Boolean.TRUE) : true) {
                        GeneralTrainingProgramRes data2 = (GeneralTrainingProgramRes) item.data;
                        Object cacheZenraRex = HomeViewModel.cacheZenraRex(homeViewModel, data2 != null ? data2.getData() : null, continuation);
                        if (cacheZenraRex == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = cacheZenraRex;
                        }
                    }
                } else {
                    boolean z = item instanceof ErrorResult;
                }
                return result;
            default:
                homeViewModel.programsState.i(item);
                // isBusy is cleared only after programsState has been given the item.
                homeViewModel.isBusy.i(Boolean.FALSE);
                return result;
        }
    }
}
