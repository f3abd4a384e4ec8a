package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseHiltActivity;

/**
 * Registered by app.base.BaseHiltActivity: once the activity has a context (before onCreate), its
 * inject step runs. Kind 1 or 2 only tells the registering bases apart.
 */
public final class ActivityInitListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;
    public final int kind;

    public ActivityInitListener(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
