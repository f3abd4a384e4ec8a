/*
 * Consumes one page of the training session list as an ApiResult and updates HomeFragment. An
 * error becomes either a no-network state in the loading view or an error message. A successful
 * page is first checked against the view model's processedSessions. Unless every session in it was
 * already seen, the fragment's currentPage and hasMoreData are updated and the sessions are
 * recorded. They are then converted into TrainingAdapterItem rows and appended to the adapter, or
 * an empty page shows a no-workout state with retry. Returns Unit.
 */
package app.ui.home;

import app.fitness.adapters.DeviceListAdapter2;

import callbacks.SharedActions;

import camera.DevicePicker;

import text.util.IterableSizes;

import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GetTrainingSessionList;
import com.fentera.fitness.models.response.TrainingProgramRes;
import com.fentera.fitness.models.response.TrainingSessionRes;
import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

import app.tasks.MessageType;
import app.tasks.UnitSystem;

import coroutinehelpers.CoroutineUtils;

import coroutines.Dispatchers;

import app.data.migration.LambdaDispatcher;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import app.util.MessageUtils;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import kotlin.Unit;

import app.util.AppUtils;

import app.units.UnitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the training session list result shown on HomeFragment.
 */
public final class HomeResultHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResult apiResult = (ApiResult) p1;
        HomeFragment fragment = this.fragment;
        // A result that is neither SuccessResult nor ErrorResult changes nothing and falls through
        // to return Unit.
        if (!(apiResult instanceof SuccessResult)) {
            if (apiResult instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) apiResult;
                ErrorResponse error = errorResult.error;
                String errorMessage = error != null ? error.getErrorMessage() : null;
                // A missing error body or an empty message takes the generic something_went_wrong
                // path below instead.
                if (errorMessage != null && errorMessage.length() != 0) {
                    ErrorResponse error2 = errorResult.error;
                    // error code 7872 is shown as "no network"
                    boolean noNetwork = true;
                    Integer errorCode;
                    // The flag stays true only when the error body and its code both exist and
                    // match; a null body, a null code or any other code clears it.
                    if (error2 == null || (errorCode = error2.getErrorCode()) == null || errorCode.intValue() != 7872) {
                        noNetwork = false;
                    }
                    if (noNetwork) {
                        // Disables pull-to-refresh and replaces the list area with the no-network
                        // image and text; retry goes through SharedActions.noNetworkRetry.
                        DevicePicker devicePicker = fragment.binding;
                        if (devicePicker == null) {
                            // A binding that was never set throws the uninitialized-property
                            // exception; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FenteraSwipeRefreshLayout) devicePicker.items).setEnabled(false);
                        DevicePicker devicePicker2 = fragment.binding;
                        if (devicePicker2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LoadingView loadingView = (LoadingView) devicePicker2.callback;
                        Intrinsics.checkNotNullExpressionValue("loadingView", loadingView);
                        LoadingView.showErrorWithDefaults(loadingView, fragment.getString(R.string.no_network_available), R.drawable.no_network_available, null, null, null, SharedActions.noNetworkRetry, 28);
                    } else if (error2 != null) {
                        String message = error2.getErrorMessage();
                        if (message != null) {
                            MessageUtils.showMessage(message, fragment.requireActivity(), MessageType.ERROR, 4);
                        }
                    }
                } else {
                    String message = fragment.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                    MessageUtils.showMessage(message, fragment.requireActivity(), MessageType.ERROR, 4);
                }
            }
        } else {
            SuccessResult sc = (SuccessResult) apiResult;
            List<TrainingSessionRes> responseList;
            GetTrainingSessionList sessionList = (GetTrainingSessionList) sc.data;
            GetTrainingSessionList.Results results;
            // No body or no results object leaves responseList null, which later leads to the
            // empty state.
            if (sessionList == null || (results = sessionList.getResults()) == null) {
                responseList = null;
            } else {
                responseList = results.getData();
            }

            GetTrainingSessionList getTrainingSessionList2 = (GetTrainingSessionList) sc.data;
            // A non-empty next URL is the only signal that more pages exist.
            String nextUrl = getTrainingSessionList2 != null ? getTrainingSessionList2.getNext() : null;

            int pageSize = HomeFragment.PAGE_SIZE;

            // Skips the whole page when it is non-empty and already fully contained in
            // processedSessions. Example: with A, B, C seen, a response of B, C leaves
            // currentPage, hasMoreData and the adapter untouched, while a response of C, D is
            // processed. With nothing seen yet, or with an empty or null page, the block always
            // runs.
            if (fragment.getViewModel().processedSessions.isEmpty() || responseList == null || responseList.isEmpty() || !fragment.getViewModel().processedSessions.containsAll(responseList)) {
                boolean hasNext;
                if (nextUrl != null && nextUrl.length() != 0) {
                    // currentPage advances only when a next page exists, so the last page does not
                    // bump it.
                    ++fragment.currentPage;
                    hasNext = true;
                } else {
                    hasNext = false;
                }
                fragment.hasMoreData = hasNext;

                if (responseList != null) {
                    // Recorded here so that a repeat of this page is skipped later, and so that
                    // taps in HomeStateCallback can find the full session by id.
                    fragment.getViewModel().processedSessions.addAll(responseList);
                }

                if (responseList != null && !responseList.isEmpty()) {
                    DevicePicker devicePicker = fragment.binding;
                    if (devicePicker != null) {
                        ((FenteraSwipeRefreshLayout) devicePicker.items).setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // One row per session, with capacity sized to the response.
                    ArrayList<TrainingAdapterItem> arrayList = new ArrayList<>(IterableSizes.collectionSize(responseList));
                    for (TrainingSessionRes trainingSessionRes : responseList) {
                        TrainingAdapterItem trainingReportItem = new TrainingAdapterItem();
                        trainingReportItem.setSessionId(trainingSessionRes.getId());
                        String avgCalories = trainingSessionRes.getAvgCalories();
                        // Calories are parsed as a float and truncated toward zero, so "123.7"
                        // shows as 123; text that is not a number makes parseFloat throw
                        // NumberFormatException.
                        trainingReportItem.setAvgCalories(avgCalories == null || avgCalories.length() == 0 ? fragment.getString(R.string.kcal_with_value, "0") : fragment.getString(R.string.kcal_with_value, String.valueOf((int) Float.parseFloat(trainingSessionRes.getAvgCalories()))));
                        UnitSystem unitSystem = UnitUtils.getUnitSystem(fragment.requireContext());
                        String totalDistance = trainingSessionRes.getTotalDistance();
                        // A missing distance shows 0.00 in the matching unit string; a unit system
                        // that is neither Metric nor Imperial leaves the distance unset.
                        if (totalDistance == null || totalDistance.length() == 0) {
                            if (unitSystem == UnitSystem.Metric) {
                                trainingReportItem.setTotalDistance(fragment.getString(R.string.km, "0.00"));
                            }
                            if (unitSystem == UnitSystem.Imperial) {
                                trainingReportItem.setTotalDistance(fragment.getString(R.string.mile_with_value, "0.00"));
                            }
                        } else {
                            if (unitSystem == UnitSystem.Metric) {
                                Object[] objArr = new Object[1];
                                String string2 = UnitUtils.formatDistance(trainingSessionRes.getTotalDistance().toString(), unitSystem);
                                objArr[0] = string2;
                                trainingReportItem.setTotalDistance(fragment.getString(R.string.km, objArr));
                            }
                            if (unitSystem == UnitSystem.Imperial) {
                                Object[] objArr2 = new Object[1];
                                String string3 = UnitUtils.formatDistance(trainingSessionRes.getTotalDistance().toString(), unitSystem);
                                objArr2[0] = string3;
                                trainingReportItem.setTotalDistance(fragment.getString(R.string.mile_with_value, objArr2));
                            }
                        }
                        String createdAt = trainingSessionRes.getCreatedAt();
                        // Time and date both come from createdAt and stay null when it is null.
                        trainingReportItem.setTrainingTime(createdAt != null ? AppUtils.formatTime12h(createdAt) : null);
                        String createdAt2 = trainingSessionRes.getCreatedAt();
                        trainingReportItem.setTrainingDate(createdAt2 != null ? AppUtils.toDateOnlyString(createdAt2) : null);
                        String time = trainingSessionRes.getTime();
                        Integer valueOf = time != null ? Integer.valueOf((int) AppUtils.parseDurationSeconds(time)) : null;
                        if (valueOf != null) {
                            // The duration in seconds picks one of three forms. Above 3600 it goes
                            // through formatHoursMinutes. Below 60 the seconds are divided by 100,
                            // so 45 gives 0.45. Otherwise it is whole minutes plus leftover
                            // seconds over 100: 125 gives 2 + 5/100 = 2.05, and exactly 3600 gives
                            // 60.00.
                            trainingReportItem.setTrainingDuration(valueOf.intValue() > 3600 ? AppUtils.formatHoursMinutes(valueOf.intValue()) : valueOf.intValue() < 60 ? fragment.getString(R.string.mins, MessageUtils.formatTwoDecimals(((float) valueOf.intValue()) / 100.0f)) : fragment.getString(R.string.mins, MessageUtils.formatTwoDecimals(((float) (valueOf.intValue() / 60)) + (((float) (valueOf.intValue() % 60)) / 100.0f))));
                        }
                        TrainingProgramRes program = trainingSessionRes.getProgram();
                        String type = program != null ? program.getType() : null;
                        // open_goal programs get the localized open_goal_training label; other
                        // programs keep their name, and a session with no program gets null.
                        trainingReportItem.setProgramName(Intrinsics.areEqual(type, "open_goal") ? fragment.getString(R.string.open_goal_training) : trainingSessionRes.getProgram() != null ? trainingSessionRes.getProgram().getName() : null);
                        TrainingProgramRes program2 = trainingSessionRes.getProgram();
                        String type2 = program2 != null ? program2.getType() : null;
                        // Either branch yields the program type, or null when there is no program.
                        trainingReportItem.setType(Intrinsics.areEqual(type2, "google_fit_health_data") ? "google_fit_health_data" : trainingSessionRes.getProgram() != null ? trainingSessionRes.getProgram().getType() : null);
                        BleDevice device = trainingSessionRes.getDevice();
                        DeviceInfo deviceInfo;
                        // The image comes from the device info and is null when the device or its
                        // info is missing.
                        trainingReportItem.setImage((device == null || (deviceInfo = device.getDeviceInfo()) == null) ? null : deviceInfo.getImage());
                        arrayList.add(trainingReportItem);
                    }

                    // With no adapter yet, the built rows are dropped, though paging state and
                    // processedSessions have already been updated.
                    if (fragment.adapter != null) {
                        // On the last page, LoadRemainingHealthData is launched for the view model
                        // on Dispatchers.io before the rows are appended.
                        if (!fragment.hasMoreData) {
                            HomeFragmentViewModel model = fragment.getViewModel();
                            CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), Dispatchers.io, 0, new LoadRemainingHealthData(model, null), 2);
                        }
                        DeviceListAdapter2 deviceListAdapter2 = fragment.adapter;
                        if (deviceListAdapter2 != null) {
                            deviceListAdapter2.items.addAll(arrayList);
                            // Rows are appended after the existing ones and the whole list is
                            // rebound.
                            deviceListAdapter2.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } else {
                    // Empty or missing page: pull-to-refresh is disabled and the loading view
                    // shows no_workout_found with a retry button handled by LambdaDispatcher.
                    DevicePicker devicePicker2 = fragment.binding;
                    if (devicePicker2 != null) {
                        ((FenteraSwipeRefreshLayout) devicePicker2.items).setEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    DevicePicker devicePicker3 = fragment.binding;
                    if (devicePicker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) devicePicker3.callback;
                    Intrinsics.checkNotNullExpressionValue("loadingView", loadingView);
                    LoadingView.showErrorWithDefaults(loadingView, fragment.getString(R.string.no_workout_found), R.drawable.ic_no_record_found, null, Boolean.TRUE, fragment.getString(R.string.lb_retry), new LambdaDispatcher(15, fragment), 4);
                }
            }
        }

        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
