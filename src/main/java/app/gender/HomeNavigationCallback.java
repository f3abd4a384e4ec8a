package app.gender;

import android.app.Activity;
import android.content.Intent;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the new profile is stored (gender and height/weight steps): clears TEMP_TOKEN, starts
 * the given intent (Home) and finishes the screen. The kind does not change these steps.
 */
public final class HomeNavigationCallback implements Function0<Unit> {
    public final Activity activity;
    public final Intent intent;
    public final int kind;

    public HomeNavigationCallback(Activity activity, Intent intent, int kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null);
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
