/*
 * Handles four kinds of observed values for the profile fragment, chosen by the type code. Code 0
 * shows or hides the loading view from a Boolean. Code 1 renders a monthly session report into the
 * chart and into the average duration, distance and calorie texts. Code 2 handles the ApiResult of
 * a report request, and any other code binds a LocalUserProfile. Code 2 and the default act only
 * while the view lifecycle is exactly RESUMED, so values that arrive in any other state are
 * dropped, not deferred. A successful code 2 result is passed to the view model's
 * isLoadingLiveData, and the default launches UserProfileBindingCoroutine.
 */
package app.profile;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Lifecycle.State;

import app.helpers.UnitConverter;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.DistanceUnit;
import app.tasks.MessageType;
import app.util.AppUtils;

import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.MonthlySessionAvgRes;
import com.fentera.fitness.models.response.MonthlySessionEntry;
import com.fentera.fitness.models.response.MonthlySessionReportRes;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;
import com.fentera.skandikafitness.R;

import app.util.MessageUtils;

import coroutines.Dispatchers;
import coroutines.builders.CoroutineUtils;
import coroutines.main.MainContextHolder;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.Iterator;
import java.util.List;

import lang.functions.Function1;
import lang.lambda.Lambda;
import kotlin.Unit;
import lang.util.Intrinsics;

public final class ProfileStateObserver extends Lambda implements Function1 {
    /**
     * Values 0, 1 and 2 select their own branches; any other value takes the profile-binding
     * default.
     */
    public final int type;
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = profileFragment;
    }

    @Override // lang.functions.Function1
    public final Object invoke(Object obj) {
        Object value;
        String string;
        // Exact state match used by case 2 and the default; a view that is only STARTED does not
        // pass.
        State lifecycleState = State.RESUMED;
        Unit unit = Unit.INSTANCE;
        // In case 1, i2 stays 1 when the report has no entries, and i becomes 1 when no entry has
        // a positive session count.
        int i = 0;
        int i2 = 1;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean makes checkNotNull throw rather than hiding the loader.
                Intrinsics.checkNotNull(bool);
                ProfileFragment profileFragment = this.fragment;
                if (bool.booleanValue()) {
                    profileFragment.getBinding().loadingView.setVisibility(View.VISIBLE);
                } else {
                    profileFragment.getBinding().loadingView.setVisibility(View.GONE);
                }
                return unit;
            case 1:
                MonthlySessionReportRes monthlySessionReportRes = (MonthlySessionReportRes) obj;
                ProfileFragment profileFragment2 = this.fragment;
                List<MonthlySessionEntry> data = monthlySessionReportRes.getData();
                // A null list and an empty list both leave i2 at 1 and take the reset branch,
                // which returns before any average text is touched.
                if (data != null && !data.isEmpty()) {
                    i2 = 0;
                }
                if (i2 == 0) {
                    Iterator it2 = data.iterator();
                    // Linear search for the first entry with sessions above zero; null counts are
                    // skipped. For sessions [0, null, 3] it stops at the third entry.
                    while (true) {
                        if (!it2.hasNext()) {
                            value = null;
                            break;
                        }
                        value = it2.next();
                        Integer sessions = ((MonthlySessionEntry) value).getSessions();
                        if (sessions != null && sessions.intValue() > 0) {
                            break;
                        }
                    }
                    MonthlySessionEntry monthlySessionEntry = (MonthlySessionEntry) value;
                    if (monthlySessionEntry != null) {
                        int i3 = ProfileFragment.initialValue;
                        // The whole list is bound, not just the entries that have sessions.
                        // resetStats runs only if every entry had zero or null sessions, and in
                        // both cases the averages below are still updated.
                        profileFragment2.bindChartData(data);
                    } else {
                        i = 1;
                    }
                    if (i != 0) {
                        int i4 = ProfileFragment.initialValue;
                        profileFragment2.resetStats();
                    }
                } else {
                    int i5 = ProfileFragment.initialValue;
                    profileFragment2.resetStats();
                    return unit;
                }
                int i6 = ProfileFragment.initialValue;
                profileFragment2.getClass();
                MonthlySessionAvgRes avg = monthlySessionReportRes.getAvg();
                String avgDuration;
                // Float.parseFloat throws NumberFormatException on a non-numeric string, and the
                // int cast truncates toward zero, so "125.9" becomes 125.
                Integer valueOf = (avg != null && (avgDuration = avg.getAvgDuration()) != null) ? Integer.valueOf((int) Float.parseFloat(avgDuration)) : null;
                if (valueOf != null) {
                    // Only values above 3600 go to formatHoursMinutes. Exactly 3600 takes the next
                    // branch and yields 60 + 0/100 = 60.0.
                    if (valueOf.intValue() > 3600) {
                        profileFragment2.getBinding().avgDurationText.setText(AppUtils.formatHoursMinutes(valueOf.intValue()));
                    } else if (valueOf.intValue() >= 60) {
                        // The remainder is written as hundredths, not as a fraction of 60. For
                        // 125: 125/60 = 2 and 125%60 = 5, so 2 + 5/100 = 2.05 is passed to
                        // formatFloat.
                        int intValue = valueOf.intValue() / 60;
                        float intValue2 = valueOf.intValue() % 60;
                        profileFragment2.getBinding().avgDurationText.setText(profileFragment2.getString(R.string.mins, MessageUtils.formatFloat(intValue + (intValue2 / 100.0f))));
                    } else {
                        // Below 60 the whole value becomes hundredths, so 45 gives 0.45.
                        profileFragment2.getBinding().avgDurationText.setText(profileFragment2.getString(R.string.mins, MessageUtils.formatFloat(valueOf.intValue() / 100.0f)));
                    }
                }
                MonthlySessionAvgRes avg2 = monthlySessionReportRes.getAvg();
                Double avgDistance = avg2 != null ? avg2.getAvgDistance() : null;
                if (avgDistance != null) {
                    DistanceUnit distanceUnit = UnitConverter.resolveDistanceUnit(profileFragment2.requireContext());
                    // This depends on the declaration order of DistanceUnit. Ordinal 0 uses the km
                    // string, ordinal 1 the mile string, and any other ordinal leaves the text
                    // unchanged.
                    int ordinal = distanceUnit.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            profileFragment2.getBinding().avgDistanceText.setText(profileFragment2.getString(R.string.mile_with_value, UnitConverter.formatDistance(avgDistance.toString(), distanceUnit)));
                        }
                    } else {
                        profileFragment2.getBinding().avgDistanceText.setText(profileFragment2.getString(R.string.km, UnitConverter.formatDistance(avgDistance.toString(), distanceUnit)));
                    }
                }
                MonthlySessionAvgRes avg3 = monthlySessionReportRes.getAvg();
                Double avgCalories;
                String strFormatFloat = (avg3 == null || (avgCalories = avg3.getAvgCalories()) == null) ? null : MessageUtils.formatFloat((float) avgCalories.doubleValue());
                // A missing average or an empty formatted string leaves the calorie text
                // unchanged.
                if (strFormatFloat != null && strFormatFloat.length() != 0) {
                    profileFragment2.getBinding().avgCaloriesText.setText(profileFragment2.getString(R.string.kcal_with_value, strFormatFloat));
                }
                return unit;
            case 2:
                ApiResult apiResult = (ApiResult) obj;
                ProfileFragment profileFragment3 = this.fragment;
                LifecycleOwner viewLifecycleOwner = profileFragment3.getViewLifecycleOwner();
                if (viewLifecycleOwner.getLifecycle().getCurrentState() == lifecycleState) {
                    // The refresh indicator is stopped for success and error results alike, but
                    // only when the view is resumed.
                    profileFragment3.getBinding().swipeRefresh.setRefreshing(false);
                    if (apiResult instanceof SuccessResult) {
                        MonthlySessionReportRes monthlySessionReportRes2 = (MonthlySessionReportRes) apiResult.data;
                        if (monthlySessionReportRes2 != null) {
                            // A success with null data does nothing beyond stopping the refresh
                            // indicator.
                            profileFragment3.getViewModel().isLoadingLiveData.i(monthlySessionReportRes2);
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        ErrorResponse errorResponse = apiResult.error;
                        String errorMessage = errorResponse != null ? errorResponse.getErrorMessage() : null;
                        // A null error, a null message and an empty message all fall back to the
                        // generic something_went_wrong text.
                        if (errorMessage == null || errorMessage.length() == 0) {
                            string = profileFragment3.getString(R.string.something_went_wrong);
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        } else {
                            // The error is read a second time here; either null return skips
                            // showing any message.
                            ErrorResponse errorResponse3 = apiResult.error;
                            if (errorResponse3 == null) {
                                return unit;
                            }
                            string = errorResponse3.getErrorMessage();
                            if (string == null) {
                                return unit;
                            }
                        }
                        MessageUtils.showMessage(string, profileFragment3.requireActivity(), MessageType.ERROR, 4);
                    }
                }
                return unit;
            default:
                LocalUserProfile localUserProfile = (LocalUserProfile) obj;
                ProfileFragment profileFragment4 = this.fragment;
                LifecycleOwner viewLifecycleOwner2 = profileFragment4.getViewLifecycleOwner();
                if (viewLifecycleOwner2.getLifecycle().getCurrentState() == lifecycleState) {
                    // The coroutine runs in the scope that c_2.i returns for the fragment and on
                    // MainContextHolder.main, since the binding sets view content.
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = com.bumptech.glide.c_2.i(profileFragment4);
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.Main;
                    CoroutineUtils.launch(lifecycleScope, MainContextHolder.main, 0, new UserProfileBindingCoroutine(localUserProfile, profileFragment4, null), 2);
                }
                return unit;
        }
    }
}
