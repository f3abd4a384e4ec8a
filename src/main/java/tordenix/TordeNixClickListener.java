/*
 * Click handler for TordeNixActivity whose action number picks what a click does. Actions 0 and 1
 * store POP_START_WORKOUT as true and then finish the activity, while action 2 and any other
 * number only finish it.
 */
package tordenix;

import android.view.View;

import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;

import gd.v_2;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

public final class TordeNixClickListener implements View.OnClickListener {
    public final int action;
    public final TordeNixActivity activity;

    public TordeNixClickListener(TordeNixActivity tordeNixActivity, int i) {
        this.action = i;
        this.activity = tordeNixActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TordeNixActivity tordeNixActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = TordeNixActivity.COMPANION_MARKER;
                v_2.l("this$0", tordeNixActivity);
                // Cases 0 and 1 run identical code, so any change meant for both has to be made in
                // both.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.POP_START_WORKOUT, true);
                tordeNixActivity.finish();
                return;
            case 1:
                int i2 = TordeNixActivity.COMPANION_MARKER;
                v_2.l("this$0", tordeNixActivity);
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.POP_START_WORKOUT, true);
                tordeNixActivity.finish();
                return;
            case 2:
                int i3 = TordeNixActivity.COMPANION_MARKER;
                v_2.l("this$0", tordeNixActivity);
                tordeNixActivity.finish();
                return;
            // Any action outside 0 to 2, such as 5, lands here and behaves exactly like action 2.
            default:
                int i4 = TordeNixActivity.COMPANION_MARKER;
                v_2.l("this$0", tordeNixActivity);
                tordeNixActivity.finish();
                return;
        }
    }
}
