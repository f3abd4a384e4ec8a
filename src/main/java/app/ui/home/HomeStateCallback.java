/*
 * Callback whose kind selects one of four behaviors for HomeFragment. Kinds 0 and 2 take a Boolean
 * loading flag and route it through applyLoadingState, which switches on kind again: 0 drives the
 * loading view and 2 the progress bar. Kind 1 converts a list of TrainingSessionRes into
 * TrainingAdapterItem rows and appends them to the adapter. Any other kind handles a tapped row:
 * it finds the row's session in the view model's processedSessions, logs an analytics event and
 * opens TordeNixActivity with that session.
 */
package app.ui.home;

import app.fitness.adapters.DeviceListAdapter2;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import camera.DevicePicker;

import text.util.IterableSizes;

import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.models.response.TrainingProgramRes;
import com.fentera.fitness.models.response.TrainingSessionRes;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import app.tasks.AnalyticsTracker;
import app.tasks.LoadingStatus;
import app.tasks.UnitSystem;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import app.util.MessageUtils;

import kotlin.Unit;

import app.util.AppUtils;

import app.units.UnitUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer and click callbacks of HomeFragment, selected by {@code kind}.
 */
public final class HomeStateCallback extends Lambda implements Function1 {

    public final int kind; // 0 = loading view state, 1 = session list, 2 = progress bar state, other = session click
    public final HomeFragment fragment;

    public HomeStateCallback(HomeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit kotlinUnit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // applyLoadingState reads this.kind rather than the case label, so the same method
                // serves both kinds 0 and 2.
                applyLoadingState((Boolean) p1);
                break;
            case 1:
                // Kind 1 expects an ArrayList of TrainingSessionRes; any other type fails the
                // cast.
                ArrayList<TrainingSessionRes> trainingSessionList = (ArrayList) p1;
                // A null or empty list leaves trainingList null and the adapter untouched.
                boolean isEmpty = trainingSessionList == null || trainingSessionList.isEmpty();
                List<TrainingAdapterItem> trainingList = null;

                if (!isEmpty) {
                    trainingList = new ArrayList(IterableSizes.collectionSize(trainingSessionList));
                    Iterator iterator = trainingSessionList.iterator();
                    while (iterator.hasNext()) {
                        // The conversion below matches HomeResultHandler field for field, but
                        // nothing here touches currentPage, hasMoreData or processedSessions.
                        TrainingSessionRes trainingSessionRes = (TrainingSessionRes) iterator.next();
                        TrainingAdapterItem trainingReportItem = new TrainingAdapterItem();
                        trainingReportItem.setSessionId(trainingSessionRes.getId());
                        String avgCalories = trainingSessionRes.getAvgCalories();
                        // Calories are truncated toward zero, so "88.9" shows as 88; a null or
                        // empty value shows 0, and non-numeric text throws NumberFormatException.
                        trainingReportItem.setAvgCalories(avgCalories == null || avgCalories.length() == 0 ? fragment.getString(R.string.kcal_with_value, "0") : fragment.getString(R.string.kcal_with_value, String.valueOf((int) Float.parseFloat(trainingSessionRes.getAvgCalories()))));
                        UnitSystem unitSystem = UnitUtils.getUnitSystem(fragment.requireContext());
                        String totalDistance = trainingSessionRes.getTotalDistance();
                        // A missing distance shows 0.00; the distance is left unset for a unit
                        // system that is neither Metric nor Imperial.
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
                        // Both time and date come from createdAt; a null createdAt leaves both
                        // null.
                        trainingReportItem.setTrainingTime(createdAt != null ? AppUtils.formatTime12h(createdAt) : null);
                        String createdAt2 = trainingSessionRes.getCreatedAt();
                        trainingReportItem.setTrainingDate(createdAt2 != null ? AppUtils.toDateOnlyString(createdAt2) : null);
                        String time = trainingSessionRes.getTime();
                        Integer valueOf = time != null ? Integer.valueOf((int) AppUtils.parseDurationSeconds(time)) : null;
                        if (valueOf != null) {
                            // Same three duration ranges as HomeResultHandler: 4000 seconds goes
                            // to formatHoursMinutes, 30 gives 0.30, and 90 gives 1 + 30/100 =
                            // 1.30.
                            trainingReportItem.setTrainingDuration(valueOf.intValue() > 3600 ? AppUtils.formatHoursMinutes(valueOf.intValue()) : valueOf.intValue() < 60 ? fragment.getString(R.string.mins, MessageUtils.formatTwoDecimals(((float) valueOf.intValue()) / 100.0f)) : fragment.getString(R.string.mins, MessageUtils.formatTwoDecimals(((float) (valueOf.intValue() / 60)) + (((float) (valueOf.intValue() % 60)) / 100.0f))));
                        }
                        TrainingProgramRes program = trainingSessionRes.getProgram();
                        String type = program != null ? program.getType() : null;
                        // open_goal gets the localized label, other programs keep their name, and
                        // a session with no program gives null.
                        trainingReportItem.setProgramName(Intrinsics.areEqual(type, "open_goal") ? fragment.getString(R.string.open_goal_training) : trainingSessionRes.getProgram() != null ? trainingSessionRes.getProgram().getName() : null);
                        TrainingProgramRes program2 = trainingSessionRes.getProgram();
                        String type2 = program2 != null ? program2.getType() : null;
                        trainingReportItem.setType(Intrinsics.areEqual(type2, "google_fit_health_data") ? "google_fit_health_data" : trainingSessionRes.getProgram() != null ? trainingSessionRes.getProgram().getType() : null);
                        BleDevice device = trainingSessionRes.getDevice();
                        DeviceInfo deviceInfo;
                        // The image is null when the device or its device info is missing.
                        trainingReportItem.setImage((device == null || (deviceInfo = device.getDeviceInfo()) == null) ? null : deviceInfo.getImage());
                        trainingList.add(trainingReportItem);
                    }
                }
                // Rows are dropped if the adapter is not set yet; otherwise they are appended and
                // the whole list is rebound.
                if (trainingList != null) {
                    DeviceListAdapter2 deviceListAdapter2 = fragment.adapter;
                    if (deviceListAdapter2 != null) {
                        deviceListAdapter2.items.addAll(trainingList);
                        deviceListAdapter2.notifyDataSetChanged();
                        return kotlinUnit;
                    }
                }
                break;
            case 2:
                applyLoadingState((Boolean) p1);
                break;
            default:
                TrainingAdapterItem i = (TrainingAdapterItem) p1;
                // A null tapped item fails this check and throws.
                Intrinsics.checkNotNullParameter("i", i);
                int pageSize = HomeFragment.PAGE_SIZE;
                // Linear search for the first processed session whose id equals the row's
                // sessionId; areEqual also treats two null ids as equal.
                Iterator iterator2 = fragment.getViewModel().processedSessions.iterator();
                Object object;
                while (true) {
                    if (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        if (Intrinsics.areEqual(((TrainingSessionRes) next).getId(), i.getSessionId())) {
                            object = next;
                            break;
                        }
                    } else {
                        object = null;
                        break;
                    }
                }
                TrainingSessionRes trainingSessionRes2 = (TrainingSessionRes) object;
                // A row whose session is not found does nothing on tap.
                if (trainingSessionRes2 != null) {
                    AnalyticsTracker aConfig = fragment.fAConfig;
                    // fAConfig is set by injectIfNeeded in BaseHiltFragment; reaching here while
                    // it is unset throws the uninitialized-property exception.
                    if (aConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                        throw null;
                    }
                    aConfig.logEvent("TAP_ON_HOME_WORKOUT_REPORT");
                    Intent intent = new Intent(fragment.requireContext(), TordeNixActivity.class);
                    // The whole session travels as the sessionData extra, so TrainingSessionRes
                    // must be Serializable or Parcelable for this putExtra overload.
                    intent.putExtra("sessionData", trainingSessionRes2);
                    fragment.startActivity(intent);
                }
        }
        return kotlinUnit;
    }

    /**
     * Maps a Boolean loading flag onto views by kind: kind 0 toggles the LoadingView between
     * loading and success, and every other kind shows or hides the progress bar.
     */
    public final void applyLoadingState(Boolean isLoading) {
        int kind = this.kind;
        // Switched to View.GONE when loading ends.
        int visibility = View.VISIBLE;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A null flag throws here instead of being treated as false.
                Intrinsics.checkNotNull(isLoading);
                if (isLoading) {
                    DevicePicker devicePicker = fragment.binding;
                    if (devicePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) devicePicker.callback;
                    Intrinsics.checkNotNullExpressionValue("loadingView", loadingView);
                    int defaultState = LoadingView.DEFAULT_STATE;
                    loadingView.showLoading(null);
                } else {
                    DevicePicker devicePicker2 = fragment.binding;
                    if (devicePicker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only a view still in LOADING is switched to success, so an error or empty
                    // state already shown, such as one set by HomeResultHandler, is kept when
                    // loading ends.
                    if (((LoadingView) devicePicker2.callback).getCurrentStatus() == LoadingStatus.LOADING) {
                        DevicePicker devicePicker3 = fragment.binding;
                        if (devicePicker3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LoadingView) devicePicker3.callback).showSuccess(false);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNull(isLoading);
                View progressView;
                // Both branches take the same progress bar; only the visibility differs.
                if (isLoading) {
                    DevicePicker devicePicker4 = fragment.binding;
                    if (devicePicker4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressView = (ProgressBar) devicePicker4.progressBar;
                } else {
                    DevicePicker devicePicker5 = fragment.binding;
                    if (devicePicker5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressView = (ProgressBar) devicePicker5.progressBar;
                    visibility = View.GONE;
                }
                progressView.setVisibility(visibility);
                return;
        }
    }
}
