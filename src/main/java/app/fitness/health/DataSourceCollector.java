/*
 * Collects the result of a data source listing call and logs it under the view model's tag. When
 * the response holds a non-empty data source list, it stores that list in preferences under
 * DATA_SOURCE_LIST, as the text produced by f9.n_2.
 */
package app.fitness.health;

import com.fentera.fitness.models.response.GetDataSourceResponse;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;

import app.interceptor.ApiResult;
import com.fentera.fitness.utils.LogUtils;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import java.util.List;

public final class DataSourceCollector implements fe.c_2 {
    public final HealthDataViewModel viewModel;

    public DataSourceCollector(HealthDataViewModel healthDataViewModel) {
        this.viewModel = healthDataViewModel;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        String str = this.viewModel.logTag;
        LogUtils.log("getAllDataSource :: ", new f9.n_2().f(apiResult), str);
        GetDataSourceResponse getDataSourceResponse = (GetDataSourceResponse) apiResult.data;
        // A null response, a null list or an empty list leaves the stored preference as it was, so
        // an empty reply never replaces an earlier list.
        if ((getDataSourceResponse != null ? getDataSourceResponse.getDataSource() : null) != null) {
            GetDataSourceResponse getDataSourceResponse2 = (GetDataSourceResponse) apiResult.data;
            if (!getDataSourceResponse2.getDataSource().isEmpty()) {
                List<GetDataSourceResponse.DataSource> dataSource = getDataSourceResponse2.getDataSource();
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.DATA_SOURCE_LIST, new f9.n_2().f(dataSource));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
