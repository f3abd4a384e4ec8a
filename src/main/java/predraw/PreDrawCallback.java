package predraw;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.ui.home.HomeClickListener;

import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

/**
 * The app's doOnPreDraw body on the home screen (kind 2): once the toolbar's bell is laid out,
 * the walkthrough's first balloon (its title and description written here, placeholder strings)
 * opens under it, unless the walkthrough was finished or skipped.
 * Its Skip ends the walkthrough and its Next moves on to the announcement balloon
 * (HomeClickListener 0 and 1).
 */
public final class PreDrawCallback implements Runnable {
    public final View anchor;
    public final HomeFragment fragment;
    public final int kind;

    public PreDrawCallback(View anchor, HomeFragment fragment, int kind) {
        this.anchor = anchor;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                if (PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)) {
                    return;
                }
                Balloon balloon = fragment.notificationBalloonFactory.getValue();
                View content = balloon.getContentView();
                ((AppCompatTextView) content.findViewById(R.id.tvTitle)).setText(fragment.getString(R.string.wt_notifications));
                ((AppCompatTextView) content.findViewById(R.id.tvDescription)).setText(fragment.getString(R.string.wt_notifications_desc));
                ((AppCompatTextView) content.findViewById(R.id.tvSkip)).setOnClickListener(new HomeClickListener(fragment, 0));
                ((AppCompatTextView) content.findViewById(R.id.tvNext)).setOnClickListener(new HomeClickListener(fragment, 1));
                balloon.showAlignBottom(anchor);
                return;
            }
        }
    }
}
