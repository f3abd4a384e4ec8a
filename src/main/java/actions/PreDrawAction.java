package actions;

import android.view.View;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

/**
 * The app's merged Runnable class of doOnPreDraw bodies that show a walkthrough balloon once the
 * anchor is laid out (kind selects the screen). Kind 1: on Browse, the My devices balloon opens
 * under the programs card, unless the walkthrough was finished or skipped. Kind 18: the device
 * list's add-device balloon below its anchor.
 */
public final class PreDrawAction implements Runnable {
    private final View view;
    private final Object owner;
    private final Object anchor;
    private final int kind;

    public PreDrawAction(View view, Object owner, int kind) {
        this(view, owner, view, kind, 0);
    }

    public PreDrawAction(View view, Object owner, Object anchor, int kind, int unused) {
        this.view = view;
        this.owner = owner;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (!PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)) {
                    ((BrowseFragment) owner).getMyDevicesBalloon().showAlignBottom(view);
                }
                return;
            case 18:
                ((DevicesFragment) owner).getBalloon().showAlignBottom((View) anchor);
                return;
            default:
                throw new IllegalStateException("PreDrawAction kind " + kind);
        }
    }
}
