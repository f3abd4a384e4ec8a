/*
 * A no-argument action that removes the stored temporary token preference, starts the held intent
 * from the held activity, and then finishes that activity. invoke delegates to clearTokenAndLaunch
 * and returns Unit, and every actionId runs the same three steps.
 */
package app.height;

import android.app.Activity;
import android.content.Intent;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.bumptech.glide.ActivityLauncher;
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity;

import lang.functions.Action;
import lang.lambdas.BaseLambda;
import kotlin.Unit;

public final class TempTokenExitAction extends BaseLambda implements Action {
    public final int actionId;
    public final BodyMeasurementsSelectionActivity activity;
    public final Intent intent;

    public TempTokenExitAction(BodyMeasurementsSelectionActivity activity, Intent intent, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity;
        this.intent = intent;
    }

    public final void clearTokenAndLaunch() {
        Intent intent = this.intent;
        Activity activity = this.activity;
        switch (actionId) {
            case 0:
                // The token preference is set to null before the launch, so the screen being
                // started runs without it.
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
                ActivityLauncher.launch(activity, intent, 0, 0);
                // Finishing after the launch takes this screen off the back stack, so back
                // navigation does not return to it.
                activity.finish();
                return;
            default:
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
                ActivityLauncher.launch(activity, intent, 0, 0);
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned on every path, so callers of the function type always get a value.
        Unit result = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                clearTokenAndLaunch();
                return result;
            default:
                clearTokenAndLaunch();
                return result;
        }
    }
}
