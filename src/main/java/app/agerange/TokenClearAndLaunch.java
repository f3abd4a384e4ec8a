/*
 * Clears the stored temporary token, then hands the activity and intent to d_2.J and finishes the
 * activity, run as a no-argument action returning Unit.
 */
package app.agerange;

import android.app.Activity;
import android.content.Intent;

import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.bumptech.glide.d_2;

import kotlin.Unit;

import callbacks.Action;

import lambdas.Lambda;

public final class TokenClearAndLaunch extends Lambda implements Action {
    public final int mode;
    public final AgeRangeSelectionActivity activity;
    /**
     * Passed unchanged to d_2.J; this class never reads or alters it.
     */
    public final Intent intent;

    public TokenClearAndLaunch(AgeRangeSelectionActivity ageRangeSelectionActivity, Intent intent, int i) {
        super(0);
        this.mode = i;
        this.activity = ageRangeSelectionActivity;
        this.intent = intent;
    }

    public final void clearTokenAndLaunch() {
        Intent intent = this.intent;
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The token is written as null before the call below, so the cleared value is
                // already in place by the time the activity finishes.
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
                d_2.J(activity, intent, 0, 0);
                // Finishing comes last, after the token write and the d_2.J call.
                activity.finish();
                return;
            default:
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
                d_2.J(activity, intent, 0, 0);
                activity.finish();
                return;
        }
    }

    @Override // callbacks.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                clearTokenAndLaunch();
                break;
            default:
                clearTokenAndLaunch();
                break;
        }
        return Unit.INSTANCE;
    }
}
