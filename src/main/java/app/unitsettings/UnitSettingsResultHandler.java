/*
 * Handles an ApiResult for UnitSettingsFragment in one of two modes chosen by variant. On success,
 * both modes read the unit choice from the response's user data and store its name under
 * MEASURE_UNIT, falling back to "Metric" when any step is null. They then call setupUnitSwitch. On
 * error, variant 0 reloads the settings when qd.a_2.w returns true for the host activity. Other
 * variants reset the switch and show the server's message or a generic one. h is the entry point
 * and returns Unit.
 */
package app.unitsettings;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import com.fentera.fitness.models.response.AppUser;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.UpdateUserSettingsRes;
import com.fentera.fitness.models.user.UserData;
import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsFragment;
import com.fentera.skandikafitness.R;

import app.tasks.MessageType;
import app.tasks.UnitSystem;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import rd.l_2;

import sd.i_2;

public final class UnitSettingsResultHandler extends i_2 implements l_2 {
    public final int variant;
    public final UnitSettingsFragment fragment;

    public UnitSettingsResultHandler(final UnitSettingsFragment unitSettingsFragment, final int n2) {
        super(1);
        this.variant = n2;
        this.fragment = unitSettingsFragment;
    }

    // Variant 0 handles loaded user data, any other variant the result of saving the settings.
    public final void onResult(final ApiResult apiResult) {
        // Default stored when no unit choice can be read. For example, a success whose data is
        // null leaves unitChoice null and writes "Metric".
        String unitName = "Metric";
        final int variant = this.variant;
        String errorText = null;
        UnitSystem unitChoice = null;
        final UnitSettingsFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                // A result that is neither SuccessResult nor ErrorResult falls through both
                // branches and changes nothing.
                if (apiResult instanceof SuccessResult) {
                    final UpdateUserSettingsRes settings = (UpdateUserSettingsRes) apiResult.data;
                    // Each step from data down to appUser may be null; any null leaves unitChoice
                    // null.
                    final UserData userData = settings != null ? settings.getUserData() : null;
                    if (userData != null) {
                        final AppUser appUser = userData.getAppUser();
                        if (appUser != null) {
                            unitChoice = appUser.getUnitChoice();
                        }
                    }
                    final int defaultMode = UnitSettingsFragment.DEFAULT_MODE;
                    final SharedPreferences preferences = PreferenceUtils.getPreferences();
                    final PreferenceKey measureUnit = PreferenceKey.MEASURE_UNIT;
                    if (unitChoice != null) {
                        final String name = unitChoice.name();
                        if (name != null) {
                            unitName = name;
                        }
                    }
                    // Written on every success, even one without user data, in which case the
                    // stored unit becomes "Metric".
                    PreferenceUtils.putStringPref(preferences, measureUnit, unitName);
                    fragment.setupUnitSwitch();
                } else if (apiResult instanceof ErrorResult) {
                    final FragmentActivity activity = fragment.p();
                    // A null activity skips the reload. Otherwise loadUserSettings runs again only
                    // when qd.a_2.w returns true for that activity.
                    if (activity != null && qd.a_2.w(activity)) {
                        fragment.loadUserSettings();
                    }
                }
                return;
            }
            default: {
                // Same parsing as variant 0, written as nested null checks.
                if (apiResult instanceof SuccessResult) {
                    final UpdateUserSettingsRes updateUserSettingsRes = (UpdateUserSettingsRes) apiResult.data;
                    if (updateUserSettingsRes != null) {
                        final UserData userData = updateUserSettingsRes.getUserData();
                        if (userData != null) {
                            final AppUser appUser = userData.getAppUser();
                            if (appUser != null) {
                                unitChoice = appUser.getUnitChoice();
                            }
                        }
                    }
                    final int defaultMode = UnitSettingsFragment.DEFAULT_MODE;
                    final SharedPreferences preferences = PreferenceUtils.getPreferences();
                    final PreferenceKey measureUnit = PreferenceKey.MEASURE_UNIT;
                    if (unitChoice != null) {
                        final String name = unitChoice.name();
                        if (name != null) {
                            unitName = name;
                        }
                    }
                    PreferenceUtils.putStringPref(preferences, measureUnit, unitName);
                    fragment.setupUnitSwitch();
                } else if (apiResult instanceof ErrorResult) {
                    final int defaultMode = UnitSettingsFragment.DEFAULT_MODE;
                    // The switch is reset before any message, whatever the error holds.
                    fragment.setupUnitSwitch();
                    final ErrorResponse error = apiResult.error;
                    if (error != null) {
                        errorText = error.getErrorMessage();
                    }
                    String errorMessage;
                    // A non-empty server message is shown as is. A null error or an empty message
                    // falls back to the something_went_wrong string. For example, an ErrorResult
                    // whose error is null shows the generic text.
                    if (errorText != null && errorText.length() != 0) {
                        final ErrorResponse error2 = apiResult.error;
                        if (error2 == null) {
                            return;
                        }
                        errorMessage = error2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = fragment.w(R.string.something_went_wrong);
                    }
                    x.g_2.R(errorMessage, fragment.Z(), MessageType.ERROR, 4);
                }
                return;
            }
        }
    }

    @Override
    public final Object h(final Object o) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches make the same call, because onResult switches on variant itself.
        switch (variant) {
            case 0: {
                this.onResult((ApiResult) o);
                return unit;
            }
            default: {
                this.onResult((ApiResult) o);
                return unit;
            }
        }
    }
}
