/*
 * Handles clicks for several TorvaRelActivity controls, chosen by the constructor's type. Types 0
 * and 2 call onCloseClicked and type 1 opens the info dialog. Any other value logs
 * TAP_ON_FINISH_WORKOUT with "Open Goal", then shows the end-workout dialog when the view model's
 * isSaving is true, or finishes the activity when it is false.
 */
package torvarel.tasks;

import android.view.View;

import app.ui.EndWorkOutDialog;
import app.ui.TorvaRelInfoDialog;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;

import gd.v_2;

public final class TorvaRelClickListener implements View.OnClickListener {
    public final int type;
    public final TorvaRelActivity activity;

    public TorvaRelClickListener(TorvaRelActivity torvaRelActivity, int type) {
        this.type = type;
        this.activity = torvaRelActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TorvaRelActivity torvaRelActivity = this.activity;
        switch (type) {
            case 0: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                v_2.l("this$0", torvaRelActivity);
                torvaRelActivity.onCloseClicked();
                return;
            }
            case 1: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                v_2.l("this$0", torvaRelActivity);
                // An exception from showing the dialog is printed and swallowed, so it never
                // propagates out of onClick.
                try {
                    new TorvaRelInfoDialog().n0(torvaRelActivity.A(), (String) null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                v_2.l("this$0", torvaRelActivity);
                torvaRelActivity.onCloseClicked();
                return;
            }
            default: {
                int state = TorvaRelActivity.DEFAULT_STATE;
                v_2.l("this$0", torvaRelActivity);
                torvaRelActivity.getAnalytics().logEventValue("TAP_ON_FINISH_WORKOUT", "Open Goal");
                // isSaving decides the route. True goes through EndWorkOutDialog and leaves the
                // activity open here, while false finishes it straight away.
                if (torvaRelActivity.getViewModel().isSaving) {
                    try {
                        new EndWorkOutDialog().n0(torvaRelActivity.A(), (String) null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    torvaRelActivity.finish();
                    return;
                }
            }
        }
    }
}
