/*
 * Logs the outcome of a health data upload as a coroutine flow collector. a(...) receives each
 * ApiResult and hands it to logResult, which picks a fixed prefix from the variant chosen at
 * construction and logs it under the view model's logTag. The result is turned into text by new
 * f9.n_2().f(...) before logging. The collector never inspects or changes the result, and each
 * call returns kotlin.Unit.
 */
package app.fitness.health;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;

import app.interceptor.ApiResult;
import com.fentera.fitness.utils.LogUtils;

public final class DataSetResultLogger implements fe.c_2 {
    /**
     * Selects the log prefix. Values 0 to 10 map to specific labels, and any other value falls to
     * the ACTIVITY_SEGMENT_DS label, so an out-of-range variant still logs instead of failing.
     */
    public final int variant;
    /**
     * Only logTag is read from the view model; nothing on it is changed.
     */
    public final HealthDataViewModel viewModel;

    public DataSetResultLogger(HealthDataViewModel healthDataViewModel, int i) {
        this.variant = i;
        this.viewModel = healthDataViewModel;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 1:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 2:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 3:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 4:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 5:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 6:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 7:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 8:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 9:
                logResult((ApiResult) obj, continuation);
                return unit;
            case 10:
                logResult((ApiResult) obj, continuation);
                return unit;
            default:
                logResult((ApiResult) obj, continuation);
                return unit;
        }
    }

    /**
     * Builds one log line from a prefix, the f9.n_2 text of the result and the tag. For example,
     * variant 3 logs "Create HeartRate Result:: " followed by the text of apiResult, while variant
     * 42 reaches the default and logs under "ACTIVITY_SEGMENT_DS ". Variants 0 to 5 use "Create
     * ... Result:: " prefixes; 6 and above use data set labels.
     */
    public final Object logResult(ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        HealthDataViewModel healthDataViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = healthDataViewModel.logTag;
                LogUtils.log("Create Calories Result:: ", new f9.n_2().f(apiResult), str);
                return unit;
            case 1:
                String str2 = healthDataViewModel.logTag;
                LogUtils.log("Create Distance Result:: ", new f9.n_2().f(apiResult), str2);
                return unit;
            case 2:
                String str3 = healthDataViewModel.logTag;
                LogUtils.log("Create Power Result:: ", new f9.n_2().f(apiResult), str3);
                return unit;
            case 3:
                String str4 = healthDataViewModel.logTag;
                LogUtils.log("Create HeartRate Result:: ", new f9.n_2().f(apiResult), str4);
                return unit;
            case 4:
                String str5 = healthDataViewModel.logTag;
                LogUtils.log("Create Speed Result:: ", new f9.n_2().f(apiResult), str5);
                return unit;
            case 5:
                String str6 = healthDataViewModel.logTag;
                LogUtils.log("Create Segment Result:: ", new f9.n_2().f(apiResult), str6);
                return unit;
            case 6:
                String str7 = healthDataViewModel.logTag;
                LogUtils.log("ACTIVITY_CALORIES_DS ", new f9.n_2().f(apiResult), str7);
                return unit;
            case 7:
                String str8 = healthDataViewModel.logTag;
                LogUtils.log("ACTIVITY_DISTANCE_DS ", new f9.n_2().f(apiResult), str8);
                return unit;
            case 8:
                String str9 = healthDataViewModel.logTag;
                LogUtils.log("ACTIVITY_POWER_DS ", new f9.n_2().f(apiResult), str9);
                return unit;
            case 9:
                String str10 = healthDataViewModel.logTag;
                LogUtils.log("HEART_BEAT_DATA_SET ", new f9.n_2().f(apiResult), str10);
                return unit;
            case 10:
                String str11 = healthDataViewModel.logTag;
                LogUtils.log("HEART_BEAT_DATA_SET ", new f9.n_2().f(apiResult), str11);
                return unit;
            // Reached for variant 11 and for any value outside 0 to 10.
            default:
                String str12 = healthDataViewModel.logTag;
                LogUtils.log("ACTIVITY_SEGMENT_DS ", new f9.n_2().f(apiResult), str12);
                return unit;
        }
    }
}
