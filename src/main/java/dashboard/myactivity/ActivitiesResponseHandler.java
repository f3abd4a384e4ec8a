/*
 * Handles one ApiResult of a paged request for the user's past training sessions on
 * MyActivityFragment. On success it updates the fragment's paging state from the response's next
 * link and appends the page's sessions to the view model. It maps each session to a
 * TrainingAdapterItem with formatted calories, distance in the user's unit system, time, date,
 * duration, program name, device name and image, then appends the items to the adapter. A page
 * with no sessions shows a no-workout status only while nothing has been loaded. On error it
 * resets paging and shows either a no-network status for error code 7872 or an error message.
 */
package dashboard.myactivity;

import android.view.View;
import android.widget.ImageView;

import app.common.Callbacks;
import app.databinding.LoadingViewBinding;
import app.fitness.adapters.TrainingProgramAdapter2;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.units.UnitUtils;
import app.util.MessageUtils;
import app.tasks.MessageType;
import app.tasks.UnitSystem;
import app.util.AppUtils;

import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.TrainingProgramRes;
import com.fentera.fitness.models.response.TrainingSessionRes;
import com.fentera.fitness.models.response.UserActivitiesRes;
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.List;

import lang.checks.NullChecks;
import lang.collections.CollectionUtils;
import lang.functions.Callback;
import lang.lambdas.BaseLambda;
import kotlin.Unit;

public final class ActivitiesResponseHandler extends BaseLambda implements Callback {
    /**
     * The fragment whose paging fields, binding, view model and adapter this handler reads and
     * updates.
     */
    public final MyActivityFragment fragment;

    public ActivitiesResponseHandler(MyActivityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Results that are neither success nor error fall through both branches and change
        // nothing.
        ApiResult apiResult = (ApiResult) obj;
        MyActivityFragment myActivityFragment = this.fragment;
        if (apiResult instanceof SuccessResult) {
            UserActivitiesRes userActivitiesRes = (UserActivitiesRes) apiResult.data;
            if (userActivitiesRes != null) {
                String nextValue = userActivitiesRes.getNext();
                // A non-empty next link marks more pages and advances the counter, e.g. page 1
                // with next set becomes page 2; a null or empty link only clears hasMore and
                // leaves page unchanged.
                if (nextValue != null && nextValue.length() != 0) {
                    myActivityFragment.hasMore = true;
                    myActivityFragment.page++;
                } else {
                    myActivityFragment.hasMore = false;
                }
                List<TrainingSessionRes> results = userActivitiesRes.getResults().getData();
                if (results != null) {
                    // The raw sessions are kept in the view model so that LoadingStateObserver can
                    // later find the full session for a clicked item by its id.
                    myActivityFragment.getViewModel().sessions.addAll(results);
                }
                // A null or empty page shows the no-workout status and disables pull-to-refresh,
                // only when no sessions have been loaded.
                if (results != null && !results.isEmpty()) {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((FenteraSwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(true);
                    LoadingViewBinding binding2 = myActivityFragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding2.imgFilter).setVisibility(View.VISIBLE);
                    ArrayList list = new ArrayList<>(CollectionUtils.defaultCapacity(results));
                    for (TrainingSessionRes trainingSessionRes : results) {
                        TrainingAdapterItem adapterItem = new TrainingAdapterItem();
                        adapterItem.setSessionId(trainingSessionRes.getId());
                        String avgCalories = trainingSessionRes.getAvgCalories();
                        // Missing calories show "0"; otherwise the string is parsed as a float and
                        // truncated, e.g. "245.8" shows 245, and a non-numeric string makes
                        // Float.parseFloat throw NumberFormatException.
                        if (avgCalories == null || avgCalories.length() == 0) {
                            adapterItem.setAvgCalories(myActivityFragment.getString(R.string.kcal_with_value, "0"));
                        } else {
                            adapterItem.setAvgCalories(myActivityFragment.getString(R.string.kcal_with_value, String.valueOf((int) Float.parseFloat(trainingSessionRes.getAvgCalories()))));
                        }
                        // The unit system is read again for each session; a unit that is neither
                        // Metric nor Imperial leaves the item's distance unset.
                        UnitSystem unit = UnitUtils.getUnitSystem(myActivityFragment.requireActivity());
                        String totalDistance = trainingSessionRes.getTotalDistance();
                        if (totalDistance == null || totalDistance.length() == 0) {
                            if (unit == UnitSystem.Metric) {
                                adapterItem.setTotalDistance(myActivityFragment.getString(R.string.km, "0.00"));
                            }
                            if (unit == UnitSystem.Imperial) {
                                adapterItem.setTotalDistance(myActivityFragment.getString(R.string.mile_with_value, "0.00"));
                            }
                        } else {
                            if (unit == UnitSystem.Metric) {
                                adapterItem.setTotalDistance(myActivityFragment.getString(R.string.km, UnitUtils.formatDistance(trainingSessionRes.getTotalDistance().toString(), unit)));
                            }
                            if (unit == UnitSystem.Imperial) {
                                adapterItem.setTotalDistance(myActivityFragment.getString(R.string.mile_with_value, UnitUtils.formatDistance(trainingSessionRes.getTotalDistance().toString(), unit)));
                            }
                        }
                        String createdAt = trainingSessionRes.getCreatedAt();
                        // Time and date both come from createdAt, and a null createdAt leaves both
                        // null on the item.
                        adapterItem.setTrainingTime(createdAt == null ? null : AppUtils.formatTime12h(createdAt));
                        String createdAt2 = trainingSessionRes.getCreatedAt();
                        adapterItem.setTrainingDate(createdAt2 == null ? null : AppUtils.toDateOnlyString(createdAt2));
                        String time = trainingSessionRes.getTime();
                        // The duration is parsed to seconds and cast to int; a null time leaves
                        // the duration unset.
                        Integer num = time == null ? null : Integer.valueOf((int) AppUtils.parseDurationSeconds(time));
                        if (num != null) {
                            // Seconds pick the format: 4000 goes to formatHoursMinutes; 45 becomes
                            // 45/100 = 0.45 with the mins label; 125 becomes 2 + 5/100 = 2.05;
                            // exactly 3600 takes the last branch as 60 + 0 = 60.
                            if (num.intValue() > 3600) {
                                adapterItem.setTrainingDuration(AppUtils.formatHoursMinutes(num.intValue()));
                            } else if (num.intValue() < 60) {
                                adapterItem.setTrainingDuration(myActivityFragment.getString(R.string.mins, MessageUtils.formatDecimal((float) num.intValue() / 100)));
                            } else {
                                // Minutes before the point, remaining seconds after it
                                adapterItem.setTrainingDuration(myActivityFragment.getString(R.string.mins, MessageUtils.formatDecimal(num.intValue() / 60 + (float) (num.intValue() % 60) / 100)));
                            }
                        }
                        TrainingProgramRes program = trainingSessionRes.getProgram();
                        String programName;
                        // areEqual treats a missing program as a null type, so open-goal sessions
                        // get the localized label and all others get the program name, which is
                        // null when there is no program.
                        if (NullChecks.areEqual(program == null ? null : program.getType(), "open_goal")) {
                            programName = myActivityFragment.getString(R.string.open_goal_training);
                        } else {
                            TrainingProgramRes program2 = trainingSessionRes.getProgram();
                            programName = program2 == null ? null : program2.getName();
                        }
                        adapterItem.setProgramName(programName);
                        BleDevice device = trainingSessionRes.getDevice();
                        adapterItem.setDeviceType(device == null ? null : device.getDisplayName());
                        BleDevice device2 = trainingSessionRes.getDevice();
                        DeviceInfo deviceInfo;
                        // The image stays null when the session has no device or the device has no
                        // info.
                        adapterItem.setImage((device2 == null || (deviceInfo = device2.getDeviceInfo()) == null) ? null : deviceInfo.getImage());
                        list.add(adapterItem);
                    }
                    // Items are appended to the adapter's existing list, not replacing it, and
                    // notifyDataSetChanged redraws it; with no adapter the built items are
                    // dropped.
                    TrainingProgramAdapter2 adapter = myActivityFragment.adapter;
                    if (adapter != null) {
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else if (myActivityFragment.getViewModel().sessions.isEmpty()) {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((FenteraSwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(false);
                    LoadingViewBinding binding2 = myActivityFragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) binding2.loadingView;
                    NullChecks.checkExpression("loadingView", loadingView);
                    LoadingView.showStatus(loadingView, myActivityFragment.getString(R.string.no_workout_found), R.drawable.ic_no_record_found, null, Boolean.TRUE, myActivityFragment.getString(R.string.lb_retry), new RetryAction(myActivityFragment, 1), 4);
                    // The filter icon is hidden only on the first page with no filter set, so it
                    // stays visible when an active filter or later page produced no results.
                    if (myActivityFragment.page == 1 && myActivityFragment.getViewModel().filter.isFilterClear()) {
                        LoadingViewBinding binding3 = myActivityFragment.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) binding3.imgFilter).setVisibility(View.GONE);
                    } else {
                        LoadingViewBinding binding3 = myActivityFragment.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) binding3.imgFilter).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (apiResult instanceof ErrorResult) {
            // Every error ends paging and resets the counter to the first page.
            myActivityFragment.hasMore = false;
            myActivityFragment.page = 1;
            ErrorResponse errorResponse = apiResult.error;
            String errorMessage2 = errorResponse == null ? null : errorResponse.getErrorMessage();
            // The message check comes before the code check, so a 7872 error with no message gets
            // the generic toast and not the no-network status.
            if (errorMessage2 == null || errorMessage2.length() == 0) {
                String errorMessage = myActivityFragment.getString(R.string.something_went_wrong);
                NullChecks.checkExpression("getString(...)", errorMessage);
                MessageUtils.showMessage(errorMessage, myActivityFragment.requireContext(), MessageType.ERROR, 4);
            } else {
                ErrorResponse errorResponse2 = apiResult.error;
                boolean isNoNetwork = false;
                if (errorResponse2 != null) {
                    Integer errorCode = errorResponse2.getErrorCode();
                    if (errorCode != null && errorCode.intValue() == 7872) {
                        isNoNetwork = true;
                    }
                }
                if (isNoNetwork) {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((FenteraSwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(false);
                    LoadingViewBinding binding2 = myActivityFragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) binding2.loadingView;
                    NullChecks.checkExpression("loadingView", loadingView);
                    // The no-network status replaces the list view and disables pull-to-refresh,
                    // and it is given a callback that does nothing.
                    LoadingView.showStatus(loadingView, myActivityFragment.getString(R.string.no_network_available), R.drawable.no_network_available, null, null, null, Callbacks.NO_OP, 28);
                } else if (errorResponse2 != null) {
                    String errorMessage3 = errorResponse2.getErrorMessage();
                    if (errorMessage3 != null) {
                        MessageUtils.showMessage(errorMessage3, myActivityFragment.requireContext(), MessageType.ERROR, 4);
                    }
                }
            }
        }
        // Unit is returned for every result type.
        return Unit.INSTANCE;
    }
}
