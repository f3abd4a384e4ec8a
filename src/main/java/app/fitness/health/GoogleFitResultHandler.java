/*
 * Reacts to results delivered to a health data fragment through h(...). Variants 0 and 1 treat the
 * value as an ApiResult holding a GoogleFitAccessToken; any other variant treats it as a Boolean
 * that shows or hides the fragment's progress dialog. A success with both tokens present counts as
 * connected. Any ErrorResult, or a success whose payload lacks a usable token, shows the
 * not-connected error. Variant 0 also records an analytics event and, on a first connection,
 * starts a health data sync and shows the guide.
 */
package app.fitness.health;

import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;
import com.fentera.skandikafitness.R;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import com.fentera.fitness.utils.LogUtils;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.util.MessageUtils;

public final class GoogleFitResultHandler extends sd.i_2 implements rd.l_2 {
    public final int variant;
    /**
     * The fragment whose analytics tracker, strings and UI every branch uses.
     */
    public final HealthDataFragment this$0;

    public GoogleFitResultHandler(HealthDataFragment healthDataFragment, int i) {
        super(1);
        this.variant = i;
        this.this$0 = healthDataFragment;
    }

    /**
     * Variant 0 runs the connect flow with first-connection handling; every other variant only
     * refreshes the connection UI. A success with null data does nothing, and a result that is
     * neither a SuccessResult nor an ErrorResult is ignored.
     */
    public final void handleTokenResult(ApiResult apiResult) {
        switch (this.variant) {
            case 0:
                boolean z = apiResult instanceof SuccessResult;
                HealthDataFragment healthDataFragment = this.this$0;
                if (z) {
                    Object data = apiResult.data;
                    if (data != null) {
                        GoogleFitAccessToken googleFitAccessToken = (GoogleFitAccessToken) data;
                        String access_token = googleFitAccessToken.getAccess_token();
                        // Both tokens must be non-null and must not be flagged by ae.j_2.m0.
                        // Otherwise control falls through to the shared error at the end.
                        if (access_token != null && !ae.j_2.m0(access_token)) {
                            String refresh_token = googleFitAccessToken.getRefresh_token();
                            if (refresh_token != null && !ae.j_2.m0(refresh_token)) {
                                // Only a placeholder is logged, never the token values.
                                LogUtils.log("setGoogleFitRefreshToken :: ", "<redacted>", healthDataFragment.TAG);
                                AnalyticsTracker analyticsTracker = healthDataFragment.analytics;
                                // If analytics has not been injected, this path throws through
                                // gd.v_2.S before any preference is read.
                                if (analyticsTracker == null) {
                                    gd.v_2.S("fAConfig");
                                    throw null;
                                }
                                analyticsTracker.logEvent("GOOGLE_FIT_CONNECTED");
                                int firstGoogleFit = 0;
                                try {
                                    // A failed read is swallowed and leaves 0, so an unreadable
                                    // preference is handled as a first connection.
                                    firstGoogleFit = PreferenceUtils.getIntPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_GOOGLE_FIT, 0);
                                } catch (Exception unused) {
                                }
                                // A stored value of 0 means Google Fit has not been connected before
                                if (firstGoogleFit == 0) {
                                    // The sync starts only when the host is a HomeActivity. The
                                    // guide is shown either way, and the connection UI refresh
                                    // below is skipped on this path.
                                    if (healthDataFragment.requireActivity() instanceof HomeActivity) {
                                        ((HealthDataViewModel) ((HomeActivity) healthDataFragment.requireActivity()).healthDataViewModelLazy.getValue()).syncHealthData();
                                    }
                                    healthDataFragment.showHealthDataGuide(true);
                                    return;
                                }
                                int connectionState = 0;
                                try {
                                    connectionState = PreferenceUtils.getIntPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_GOOGLE_FIT, 0);
                                } catch (Exception unused2) {
                                }
                                // Only a stored value of 2 shows the success message; other
                                // non-zero values go straight to the UI refresh.
                                if (connectionState == 2) {
                                    String message = healthDataFragment.getString(R.string.lbl_google_fit_connected);
                                    MessageUtils.showMessage(message, healthDataFragment.requireActivity(), MessageType.SUCCESS, 4);
                                }
                                healthDataFragment.updateConnectionUi();
                                return;
                            }
                        }
                    }
                    // A null payload on success returns without any error. A payload with a
                    // missing or flagged token continues to the error below.
                    if (data == null) {
                        return;
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    return;
                }
                // Shared failure path for an ErrorResult and for incomplete tokens.
                HealthDataFragment.showNotConnectedError(healthDataFragment);
                return;
            default:
                boolean z2 = apiResult instanceof SuccessResult;
                HealthDataFragment healthDataFragment2 = this.this$0;
                if (z2) {
                    Object data2 = apiResult.data;
                    if (data2 != null) {
                        GoogleFitAccessToken googleFitAccessToken2 = (GoogleFitAccessToken) data2;
                        String access_token2 = googleFitAccessToken2.getAccess_token();
                        if (access_token2 != null && !ae.j_2.m0(access_token2)) {
                            String refresh_token2 = googleFitAccessToken2.getRefresh_token();
                            if (refresh_token2 != null && !ae.j_2.m0(refresh_token2)) {
                                int i = HealthDataFragment.DEFAULT_FLAG;
                                healthDataFragment2.updateConnectionUi();
                                return;
                            }
                        }
                    }
                    if (data2 == null) {
                        return;
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    return;
                }
                HealthDataFragment.showNotConnectedError(healthDataFragment2);
                return;
        }
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                handleTokenResult((ApiResult) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                handleTokenResult((ApiResult) obj);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                this.this$0.setProgressDialogVisible(booleanValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
