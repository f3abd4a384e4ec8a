/*
 * A no-argument callback that clears the stored temporary token, starts from the activity the
 * intent captured at construction, and finishes the activity. Both values of action run the same
 * steps.
 */
package app.birthdate;

import android.app.Activity;
import android.content.Intent;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;

import lang.functions.Action;

import lang.lambda.Lambda;

import kotlin.Unit;

public final class BirthdateRestartAction extends Lambda implements Action {
    public final int action;
    public final BirthdateSelectionActivity activity;
    public final Intent intent;

    public BirthdateRestartAction(BirthdateSelectionActivity birthdateSelectionActivity, Intent intent, int i) {
        super(0);
        this.action = i;
        this.activity = birthdateSelectionActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (this.action != 0) {
            resetTokenAndLaunch();
            return unit;
        }
        resetTokenAndLaunch();
        return unit;
    }

    public final void resetTokenAndLaunch() {
        Activity activity = this.activity;
        if (this.action != 0) {
            // The token is cleared before the next screen is started. finish comes after the
            // start, so this activity closes only once the new screen has been requested.
            PreferenceUtils.putValue(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
            com.bumptech.glide.d_2.J(activity, this.intent, 0, 0);
            activity.finish();
            return;
        }
        PreferenceUtils.putValue(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
        com.bumptech.glide.d_2.J(activity, this.intent, 0, 0);
        activity.finish();
    }
}
