/*
 * Reacts to the view model's outputs on the compatible devices screen and to the user's pick of a
 * device type. Kinds 0 and 1 toggle a loading indicator. Kind 2 applies a page of devices or an
 * error to the list, the paging state and the filter icon. Any higher kind applies a device type
 * filter, reloads from page 1 and logs the choice. The paging state lives on the fragment in page
 * and hasNextPage, which this class both advances and resets.
 */
package app.beldevio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.actions.LoadingViewActions;
import app.fitness.adapters.DeviceListAdapter;
import app.util.MessageUtils;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;
import app.tasks.LoadingStatus;
import app.tasks.MessageType;

import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.fitness.models.response.BeldeVioRes;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment;
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

import gd.v_2;

import java.util.Collection;

import rd.l_2;

/**
 * Callbacks of the compatible devices screen; {@code kind} selects which one this instance handles.
 */
public final class BeldeVioStateHandler extends sd.i_2 implements l_2 {
    public final int kind;
    public final BeldeVioFragment fragment;

    public BeldeVioStateHandler(BeldeVioFragment beldeVioFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = beldeVioFragment;
    }

    /**
     * Kind 0 drives the small progress bar; kind 1 reaches the default branch and drives the
     * full-screen LoadingView.
     */
    public final void setLoading(Boolean bool) {
        int i = this.kind;
        int visibility = View.VISIBLE;
        BeldeVioFragment beldeVioFragment = this.fragment;
        switch (i) {
            case 0:
                v_2.i(bool);
                ProgressBar progressBar = (ProgressBar) beldeVioFragment.getBinding().progressBar;
                if (!bool.booleanValue()) {
                    visibility = View.GONE;
                }
                progressBar.setVisibility(visibility);
                return;
            default:
                v_2.i(bool);
                // A false value hides the view only while it reports LOADING, so an error or empty
                // state already shown is left in place.
                if (bool.booleanValue()) {
                    LoadingView loadingView = (LoadingView) beldeVioFragment.getBinding().loadingView;
                    v_2.k("loadingView", loadingView);
                    int defaultState = LoadingView.DEFAULT_STATE;
                    loadingView.showLoading(null);
                    return;
                } else if (((LoadingView) beldeVioFragment.getBinding().loadingView).getCurrentStatus() == LoadingStatus.LOADING) {
                    ((LoadingView) beldeVioFragment.getBinding().loadingView).hide(false);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object h(Object obj) {
        String errorMessage;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String text = null;
        int i = this.kind;
        BeldeVioFragment beldeVioFragment = this.fragment;
        boolean hasNext = true;
        switch (i) {
            case 0:
                setLoading((Boolean) obj);
                return unit;
            case 1:
                setLoading((Boolean) obj);
                return unit;
            case 2:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof SuccessResult) {
                    BeldeVioRes devicesRes = (BeldeVioRes) apiResult.data;
                    Collection results = devicesRes != null ? devicesRes.getResults() : null;
                    BeldeVioRes nextRes = (BeldeVioRes) apiResult.data;
                    String next = nextRes != null ? nextRes.getNext() : null;
                    // A non-empty next link means another page exists: page moves forward, e.g.
                    // from 1 to 2, and hasNextPage stays true; a null or empty link sets
                    // hasNextPage to false and leaves page unchanged.
                    if (next == null || next.length() == 0) {
                        hasNext = false;
                    } else {
                        beldeVioFragment.page++;
                    }
                    beldeVioFragment.hasNextPage = hasNext;
                    // With no items, refresh is disabled and the empty state is shown. The page
                    // check below runs after the increment above, so a first request that returns
                    // no items but a next link leaves page at 2 and the filter icon visible.
                    if (results == null || results.isEmpty()) {
                        ((FenteraSwipeRefreshLayout) beldeVioFragment.getBinding().swipeRefreshLayout).setEnabled(false);
                        LoadingView loadingView = (LoadingView) beldeVioFragment.getBinding().loadingView;
                        v_2.k("loadingView", loadingView);
                        LoadingView.showError(loadingView, beldeVioFragment.getString(R.string.no_device_found), Integer.valueOf((int) R.drawable.ic_no_record_found), null, Boolean.FALSE, null, new BeldeVioAction(beldeVioFragment, 4), 20);
                        // The icon is hidden only for an empty first page with no filter set; an
                        // empty result under a filter keeps it visible, so the filter can still be
                        // changed.
                        if (beldeVioFragment.page == 1 && beldeVioFragment.getViewModel().filter.isFilterClear()) {
                            ((ImageView) beldeVioFragment.getBinding().filterIcon).setVisibility(View.GONE);
                            return unit;
                        }
                        ((ImageView) beldeVioFragment.getBinding().filterIcon).setVisibility(View.VISIBLE);
                        return unit;
                    }
                    ((FenteraSwipeRefreshLayout) beldeVioFragment.getBinding().swipeRefreshLayout).setEnabled(true);
                    ((ImageView) beldeVioFragment.getBinding().filterIcon).setVisibility(View.VISIBLE);
                    DeviceListAdapter deviceListAdapter = beldeVioFragment.adapter;
                    if (deviceListAdapter != null) {
                        v_2.l("items", results);
                        // Items are appended, not replaced, so successive pages build up in the
                        // adapter; if the adapter is null the page is not shown.
                        deviceListAdapter.items.addAll(results);
                        deviceListAdapter.notifyDataSetChanged();
                        return unit;
                    }
                    return unit;
                } else if (!(apiResult instanceof ErrorResult)) {
                    return unit;
                } else {
                    // Any error stops paging and resets page to 1, so the next load starts over.
                    beldeVioFragment.hasNextPage = false;
                    beldeVioFragment.page = 1;
                    ErrorResponse errorResponse = apiResult.error;
                    if (errorResponse != null) {
                        text = errorResponse.getErrorMessage();
                    }
                    // A missing or empty message gets the generic fallback text and skips the
                    // error-code check below.
                    if (text == null || text.length() == 0) {
                        String fallbackMessage = beldeVioFragment.getString(R.string.something_went_wrong);
                        v_2.k("getString(...)", fallbackMessage);
                        MessageUtils.showMessage(fallbackMessage, beldeVioFragment.Z(), MessageType.ERROR, 4);
                        return unit;
                    }
                    ErrorResponse errorResponse2 = apiResult.error;
                    Integer errorCode;
                    // Error code 7872 swaps the list for the no-network state, with refresh
                    // disabled and the filter icon hidden; any other code shows its message
                    // through MessageUtils.
                    if (!(errorResponse2 == null || (errorCode = errorResponse2.getErrorCode()) == null || errorCode.intValue() != 7872)) {
                        ((FenteraSwipeRefreshLayout) beldeVioFragment.getBinding().swipeRefreshLayout).setEnabled(false);
                        LoadingView loadingView2 = (LoadingView) beldeVioFragment.getBinding().loadingView;
                        v_2.k("loadingView", loadingView2);
                        LoadingView.showError(loadingView2, beldeVioFragment.getString(R.string.no_network_available), Integer.valueOf((int) R.drawable.no_network_available), null, null, null, LoadingViewActions.NETWORK_ERROR_ACTION, 28);
                        ((ImageView) beldeVioFragment.getBinding().filterIcon).setVisibility(View.GONE);
                        return unit;
                    } else if (errorResponse2 == null || (errorMessage = errorResponse2.getErrorMessage()) == null) {
                        return unit;
                    } else {
                        MessageUtils.showMessage(errorMessage, beldeVioFragment.Z(), MessageType.ERROR, 4);
                        return unit;
                    }
                }
            default:
                CompatibleDeviceType compatibleDeviceType = (CompatibleDeviceType) obj;
                // Picking a type resets page to 1 before loading, so the filtered list is fetched
                // from the start; a null type, or a type without an id, sets the category id to
                // -1.
                beldeVioFragment.page = 1;
                BeldeVioViewModel viewModel = beldeVioFragment.getViewModel();
                Integer id;
                viewModel.filter.setDeviceCategoryId(compatibleDeviceType == null || (id = compatibleDeviceType.getId()) == null ? -1 : id.intValue());
                beldeVioFragment.loadDevices(beldeVioFragment.page);
                AnalyticsTracker tracker = beldeVioFragment.fAConfig;
                // If fAConfig was never injected this path throws instead of logging, after the
                // reload has already been started.
                if (tracker == null) {
                    v_2.S("fAConfig");
                    throw null;
                }
                // The logged value is the localized category name, or an empty string when there
                // is no type or no name.
                if (compatibleDeviceType == null || (text = compatibleDeviceType.localizedCategoryName()) == null) {
                    text = "";
                }
                tracker.logEventValue("TAP_ON_COMPATIBLE_APPLY_FILTER", text);
                return unit;
        }
    }
}
